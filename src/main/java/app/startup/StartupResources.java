/*
 * Holds the string resource id that discoverComponents compares meta-data values against.
 */
package app.startup;

public abstract class StartupResources {

    public static final int androidx_startup;

    static {
        androidx_startup = 2131755043;
    }
}
