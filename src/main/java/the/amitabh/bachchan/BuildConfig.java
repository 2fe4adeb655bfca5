package the.amitabh.bachchan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
