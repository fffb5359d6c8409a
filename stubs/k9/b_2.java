// Stand-in for GMS ApiException (minified as k9.b_2): extends the real com.google.android.gms.common.api.ApiException.
package k9;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class b_2 extends ApiException {
    public b_2(Status status) {
        super(status);
    }
}
