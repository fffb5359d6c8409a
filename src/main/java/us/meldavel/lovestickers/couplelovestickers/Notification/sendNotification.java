/*
 * Tells another user about a new follow in two ways, both started from the constructor: a push to
 * that user's topic and a stored notification record sent through the API. The constructor first
 * reads the sender's name from the UserDetail preferences, because both messages embed it. It then
 * sends the push before the record.
 */
package us.meldavel.lovestickers.couplelovestickers.Notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bh.b_2;

import us.meldavel.lovestickers.couplelovestickers.api.RetrofitInstance;
import us.meldavel.lovestickers.couplelovestickers.apiclasses.AddNotification;

public class sendNotification {

    private final String FCM_API = RetrofitInstance.fcmUrl();
    private final String serverKey = "key=" + "YOUR_FCM_SERVER_KEY";
    private final String contentType = "application/json";
    public final String TAG = "NOTIFICATION TAG";

    public String NOTIFICATION_TITLE;
    public String NOTIFICATION_MESSAGE;
    public String TOPIC;

    public SharedPreferences preferences2;
    public String PREFS_USER = "UserDetail";
    public String myName;
    public String myUserID;
    public String notifyUserID;
    public Context context;

    public RetrofitInstance retrofitInstance;


    public sendNotification(String myUserID, String notifyUserID, Context context){
        this.myUserID = myUserID;
        this.notifyUserID = notifyUserID;
        this.context = context;
        preferences2 = context.getSharedPreferences(PREFS_USER, context.MODE_PRIVATE);
        // With no saved name the default is empty, so the message reads " started following you."
        // with a leading space.
        myName = preferences2.getString("myName", "");

        retrofitInstance = new RetrofitInstance();
        sendNotify();
        addNotification();
    }


    private void sendNotify(){
        // A notifyUserID of 42 targets /topics/42, so only devices subscribed to that topic
        // receive the push.
        TOPIC = "/topics/" + notifyUserID;
        NOTIFICATION_TITLE = "You Received a new notification";
        NOTIFICATION_MESSAGE = myName + " started following you.";
        bh.c_2 notifcationBody = new bh.c_2();
        bh.c_2 notification = new bh.c_2();
        try {
            notifcationBody.B("title", NOTIFICATION_TITLE);
            notifcationBody.B("message", NOTIFICATION_MESSAGE);

            notification.B("to", TOPIC);
            // The title and message go under data, matching the keys MyFirebaseMessagingService
            // reads. A b_2 exception is only logged, and the push is still sent.
            notification.B("data", notifcationBody);
        } catch (b_2 e) {
            Log.e(TAG, "onCreate: " + e.getMessage() );
        }
        sendNotification(notification);
    }

    private void addNotification(){
        retrofitInstance.retrofitAPI.addNotify(new AddNotification(
                notifyUserID, myName, myUserID, "started following you"
        )).p(new NotificationResponseCallback());
    }

    private void sendNotification(bh.c_2 notification) {
        AuthJsonRequest jsonObjectRequest = new AuthJsonRequest(notification, new SuccessListener(), new ErrorListener());
        // MySingleton keeps one queue for the whole process, built from the application context of
        // its first caller.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }



}
