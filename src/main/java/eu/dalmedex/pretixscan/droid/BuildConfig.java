package eu.dalmedex.pretixscan.droid;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "eu.dalmedex.pretixscan.droid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dalmedex";
  public static final int VERSION_CODE = 92;
  public static final String VERSION_NAME = "2.8.0";
}
