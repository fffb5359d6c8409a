package us.meldavel.lovestickers.couplelovestickers;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "us.meldavel.lovestickers.couplelovestickers";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_PROVIDER_AUTHORITY = "us.meldavel.lovestickers.couplelovestickers.provider.StickerContentProvider";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "13.0";
}
