/*
 * Holds the SDK version code and default mode constants.
 */
package app.download.manager;

public final class VersionInfo {
    public static final int VERSION_CODE = 108000048;
    public static final int MODE_DEFAULT = 1;
}
