/*
 * Declares one method for anything that can report an integer count.
 */
package app.counting;

public interface CountProvider {
    int getCount();
}
