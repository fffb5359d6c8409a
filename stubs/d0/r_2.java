// Stand-in for AndroidX Core's NotificationCompat.Builder (minified as d0.r_2): s is the notification being built
// (its icon is the small icon), g the content intent; both are applied by a() = build().
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class r_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public PendingIntent g;

    public r_2(Context context, String channelId) {
        super(context, channelId);
    }

    public Notification a() {
        setSmallIcon(s.icon);
        setContentIntent(g);
        return build();
    }

    public r_2 c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public r_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    public r_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public r_2 f(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    public r_2 g(Uri sound) {
        setSound(sound);
        return this;
    }
}
