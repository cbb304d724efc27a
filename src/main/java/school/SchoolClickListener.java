/*
 * Callback for a school picked from a list, identified only by its domain string.
 */
package school;

/**
 * Told which school was picked, by its domain.
 */
public interface SchoolClickListener {

    void onSchoolClick(String domain);
}
