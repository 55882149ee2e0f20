package ferrari.ccp.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ferrari.ccp.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "1.9.0";
}
