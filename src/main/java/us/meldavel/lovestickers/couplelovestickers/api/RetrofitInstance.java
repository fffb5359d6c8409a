package us.meldavel.lovestickers.couplelovestickers.api;

import ch.z_2;

import dh.a_2;

public class RetrofitInstance {

    public z_2 retrofit;
    public final RetrofitAPI retrofitAPI;
    public z_2 retrofitTanor;
    public final RetrofitAPI apiTanor;

    public RetrofitInstance() {
        z_2.b_2 build = new z_2.b_2();
        build.b("http://203.0.113.10/");
        build.a(a_2.c());
        retrofit = build.c();
        retrofitAPI = retrofit.b(RetrofitAPI.class);

        z_2.b_2 build2 = new z_2.b_2();
        build2.b("https://tenor.googleapis.com/v2/");
        build2.a(a_2.c());
        retrofitTanor = build2.c();
        apiTanor = retrofitTanor.b(RetrofitAPI.class);



    }


}
