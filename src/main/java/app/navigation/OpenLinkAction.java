/*
 * Stores the URL as given. Navigator reads it to choose between the download dialog and normal
 * resolution.
 */
package app.navigation;

/**
 * Opens a web link.
 */
public final class OpenLinkAction extends Action {
    public final String url;

    public OpenLinkAction(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
