package cn.galsatia.mooocat;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.galsatia.mooocat";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "V1.0.58";
  public static final String URL_BASE = "https://app.example/";
}
