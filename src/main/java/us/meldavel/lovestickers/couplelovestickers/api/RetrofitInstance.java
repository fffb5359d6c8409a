package us.meldavel.lovestickers.couplelovestickers.api;

import ch.z_2;

import dh.a_2;

public class RetrofitInstance {

    public z_2 retrofit;
    public final RetrofitAPI retrofitAPI;
    public z_2 retrofitTanor;
    public final RetrofitAPI apiTanor;

    // The servers' addresses, each read from a system property (today's address by default), so a run or a
    // test can point the app at another server, e.g. -Dstickers.server=http://127.0.0.1:8080/.

    public static String serverUrl() {
        return System.getProperty("stickers.server", "http://203.0.113.10/");
    }

    public static String tenorUrl() {
        return System.getProperty("stickers.tenor", "https://tenor.googleapis.com/v2/");
    }

    public static String telegramUrl() {
        return System.getProperty("stickers.telegram", "https://api.telegram.org/");
    }

    public static String fcmUrl() {
        return System.getProperty("stickers.fcm", "https://fcm.googleapis.com/fcm/send");
    }

    public RetrofitInstance() {
        z_2.b_2 build = new z_2.b_2();
        build.b(serverUrl());
        build.a(a_2.c());
        retrofit = build.c();
        retrofitAPI = retrofit.b(RetrofitAPI.class);

        z_2.b_2 build2 = new z_2.b_2();
        build2.b(tenorUrl());
        build2.a(a_2.c());
        retrofitTanor = build2.c();
        apiTanor = retrofitTanor.b(RetrofitAPI.class);



    }


}
