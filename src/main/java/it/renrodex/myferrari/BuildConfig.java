package it.renrodex.myferrari;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ferrari.ccp.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 422;
  public static final String VERSION_NAME = "3.7.4";
  // Fields from build type: release
  public static final String MF_SHARE_BASE_URL = "https://share.example";
  public static final boolean enabledDLum = true;
  public static final boolean isDevMode = false;
}
