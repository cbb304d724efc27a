package model;

/**
 * The result the receivers screen sends back when the chosen receivers are saved.
 */
public final class AppComponent {
}
