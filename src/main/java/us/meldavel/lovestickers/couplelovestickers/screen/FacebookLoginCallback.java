package us.meldavel.lovestickers.couplelovestickers.screen;

// Facebook login callback; it does not react to any login outcome.
public final class FacebookLoginCallback {

}
