// Stand-in for Retrofit's @Path annotation (minified as eh.s_2), read by the client in ch.z_2.
package eh;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface s_2 {
    String value();
}
