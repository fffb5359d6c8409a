/*
 * Turns each incoming push message into a system notification. onMessageReceived makes sure the
 * channel exists on Android O and later and builds a tap action that opens MainActivity. It then
 * reads the title and message from the data payload and posts the notification. Those are the keys
 * sendNotification writes, and a missing key reads as null.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import d0.r_2;

import java.util.Random;

import us.meldavel.lovestickers.couplelovestickers.MainActivity;
import us.meldavel.lovestickers.couplelovestickers.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private final String ADMIN_CHANNEL_ID ="admin_channel";

    public String mTitle;
    public Bitmap largeIcon;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, MainActivity.class);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        int notificationID = new Random().nextInt(3000);

        // On O and later the channel must exist before anything is posted to it, so setupChannels
        // runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(notificationManager);
        }

        // When the notification is tapped, CLEAR_TOP closes any activities stacked above an
        // existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with an identical intent each time means every message reuses one
        // PendingIntent, and newer Android releases demand an explicit mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);


        // These are stored in fields, so each message overwrites the values left by the previous
        // one.
        mTitle =  remoteMessage.getData().get("title");
        largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.applogo);
        Uri notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        r_2 notificationBuilder = new r_2(this, ADMIN_CHANNEL_ID);
        notificationBuilder.s.icon = R.drawable.applogo;
        notificationBuilder.f(largeIcon);
        notificationBuilder.e(mTitle);
        notificationBuilder.d(remoteMessage.getData().get("message"));
        notificationBuilder.c(true);
        notificationBuilder.g(notificationSoundUri);
        notificationBuilder.g = pendingIntent;


        // The fixed ID of 0 makes each new notification replace the one still shown, rather than
        // adding another.
        notificationManager.notify(0, notificationBuilder.a());
    }



    /**
     * Creates the high-importance channel, with red lights and vibration, that messages are posted
     * to. The platform keeps an existing channel with this ID, so repeated calls still leave a
     * single channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setupChannels(NotificationManager notificationManager){
        CharSequence adminChannelName = "New notification";
        String adminChannelDescription = "Device to devie notification";

        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel(ADMIN_CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_HIGH);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }


    }

}
