// Stand-in for Retrofit (minified as ch.z_2, its Builder as z_2.b_2): b(api) gives a Proxy that reads the
// eh.* annotations of the API interface and turns each method call into a ch.b_2 call run on OkHttp.
package ch;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import eh.a_2;
import eh.c_2;
import eh.e;
import eh.f_2;
import eh.l_2;
import eh.o_2;
import eh.q;
import eh.s_2;
import eh.t_2;
import mg.x_2;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Turns calls on an annotated API interface into b_2 calls through a dynamic proxy. It rebuilds
 * the OkHttp request from the method's annotations on every request, where Retrofit caches each
 * parsed method.
 */
public class z_2 {
    static final OkHttpClient CLIENT = new OkHttpClient();

    final HttpUrl baseUrl;
    final dh.a_2 converter;

    z_2(HttpUrl baseUrl, dh.a_2 converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    public <T> T b(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : new ch.b_2<>(this, method, args)));
    }

    /**
     * GET/POST path relative to the base URL, {name} filled from @Path, @Query added to the URL; the body is
     * form fields (@FormUrlEncoded), parts (@Multipart) or one JSON @Body. Null query, field and part values
     * are left out.
     */
    Request request(Method method, Object[] args) {
        f_2 get = method.getAnnotation(f_2.class);
        String path = get != null ? get.value() : method.getAnnotation(o_2.class).value();
        FormBody.Builder form = method.isAnnotationPresent(e.class) ? new FormBody.Builder() : null;
        MultipartBody.Builder multipart = method.isAnnotationPresent(l_2.class)
                ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
        RequestBody body = null;
        List<String> queries = new ArrayList<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < annotations.length; i++) {
            Object value = args[i];
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof s_2) {
                    // A null @Path value becomes the text null here, where Retrofit throws
                    // IllegalArgumentException.
                    String encoded = URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
                    path = path.replace("{" + ((s_2) annotation).value() + "}", encoded);
                } else if (value == null) {
                    continue;
                } else if (annotation instanceof t_2) {
                    queries.add(((t_2) annotation).value());
                    queries.add(value.toString());
                } else if (annotation instanceof c_2) {
                    form.add(((c_2) annotation).value(), value.toString());
                } else if (annotation instanceof q) {
                    if (value instanceof x_2.c_2) {
                        multipart.addPart(((x_2.c_2) value).part);
                    } else {
                        RequestBody part = value instanceof RequestBody ? (RequestBody) value : converter.toBody(value, types[i]);
                        multipart.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + ((q) annotation).value() + "\"",
                                "Content-Transfer-Encoding", "binary"), part);
                    }
                } else if (annotation instanceof a_2) {
                    body = converter.toBody(value, types[i]);
                }
            }
        }
        HttpUrl.Builder url = baseUrl.resolve(path).newBuilder();
        for (int i = 0; i < queries.size(); i += 2) {
            url.addQueryParameter(queries.get(i), queries.get(i + 1));
        }
        if (form != null) {
            body = form.build();
        } else if (multipart != null) {
            body = multipart.build();
        } else if (body == null && get == null) {
            body = RequestBody.create(new byte[0]);
        }
        return new Request.Builder().url(url.build()).method(get != null ? "GET" : "POST", body).build();
    }

    public static class b_2 {
        private HttpUrl baseUrl;
        private dh.a_2 converter;

        public b_2 b(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public b_2 a(dh.a_2 converter) {
            this.converter = converter;
            return this;
        }

        /**
         * Retrofit's build() throws when no base URL is set, and its baseUrl() rejects a URL whose
         * path lacks a trailing slash. This builder checks neither.
         */
        public z_2 c() {
            return new z_2(baseUrl, converter);
        }
    }
}
