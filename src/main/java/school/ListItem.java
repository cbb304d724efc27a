/*
 * Gives each list row an integer id, which an adapter can report as that row's item id.
 */
package school;

public interface ListItem {

    int getItemId();
}
