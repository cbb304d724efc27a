package app.common;

/**
 * Holder for a default integer value.
 */
public final class DefaultValueHolder {
    public static final DefaultValueHolder INSTANCE = new DefaultValueHolder();

    /**
     * Default integer value.
     */
    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static block, so the constant is not inlined as a compile-time value by
        // callers.
        DEFAULT_VALUE = 0;
    }

    public final int getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
