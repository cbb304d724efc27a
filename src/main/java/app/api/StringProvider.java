/*
 * Declares string lookups by integer resource id, one with varargs formatting parameters.
 */
package app.api;

public interface StringProvider {
    String getFormattedString(int resId, Object... params);

    String getString(int resId);
}
