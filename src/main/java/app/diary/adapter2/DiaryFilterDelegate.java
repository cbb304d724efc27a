/*
 * Only holds FilterListener; the private constructor keeps the class from being instantiated.
 */
package app.diary.adapter2;

/** The diary page's filter role, the homework rows' listener; the page fragment takes it (DiaryPageModule.provideFilter). */
public final class DiaryFilterDelegate {
    private DiaryFilterDelegate() {
    }

    public interface FilterListener extends HomeworkDelegate.HomeworkClickListener {
    }
}
