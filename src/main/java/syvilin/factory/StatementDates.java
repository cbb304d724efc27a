/*
 * Decides whether a lesson may be selected, measured against a deadline taken from the screen
 * data. computeDeadline keeps only the hour and minute of data's deadline and uses
 * DateFormatter.startOfDay to turn them into a day boundary one or two days ahead. isSelectable
 * accepts the data's own lesson, accepts any lesson when there is no deadline, and otherwise
 * accepts a lesson only if at least one of its dates falls after that boundary.
 */
package syvilin.factory;

import com.tornetra.client.feature.syviLin.view.SyviLinActivity;

import app.diary.model.LessonItem;

import kotlin.jvm.internal.Intrinsics;

import app.dates.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class StatementDates {

    public static final boolean checkSelectable(SyviLinActivity.Companion.Data data, LessonItem.Lesson lesson, List dates) {
        return isSelectable(data, lesson, dates);
    }

    public static final Calendar computeDeadline(SyviLinActivity.Companion.Data data) {
        Integer deadline = data.getDeadline();
        if (deadline == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        // Calendar fields 14 and 13 are MILLISECOND and SECOND; zeroing them lets now be compared
        // at minute precision.
        now.set(14, 0);
        now.set(13, 0);
        // Held as a long, so multiplying by 1000 cannot overflow int.
        long milliseconds = deadline.intValue();
        Calendar deadlineCalendar = milliseconds == 0 ? now : Calendar.getInstance();
        if (milliseconds != 0) {
            // the deadline is stored in seconds
            deadlineCalendar.setTime(new Date(milliseconds * 1000L));
        }
        Calendar deadline2 = DateFormatter.startOfDay((Calendar) now.clone());
        deadline2.set(11, deadlineCalendar.get(11));
        deadline2.set(12, deadlineCalendar.get(12));
        // Example: a deadline time of 18:30 with now at 19:00 takes this branch and adds two days
        // (field 5 is DATE), while now at 17:00 adds one day; fields 11 and 12 are HOUR_OF_DAY and
        // MINUTE.
        if (now.after(deadline2)) {
            deadline2 = DateFormatter.startOfDay(deadline2);
            deadline2.add(5, 2);
        } else {
            deadline2 = DateFormatter.startOfDay(deadline2);
            deadline2.add(5, 1);
        }
        return deadline2;
    }

    public static final Calendar getDeadline(SyviLinActivity.Companion.Data data) {
        return computeDeadline(data);
    }

    public static final boolean isSelectable(SyviLinActivity.Companion.Data data, LessonItem.Lesson lesson, List dates) {
        if (Intrinsics.areEqual(data.getLessonId(), lesson.getLessonId())) {
            return true;
        }
        Calendar dateDeadline = computeDeadline(data);
        if (dateDeadline == null) {
            return true;
        }
        Collection arrayList = new ArrayList();
        for (Object element : dates) {
            if (((Date) element).after(dateDeadline.getTime())) {
                arrayList.add(element);
            }
        }
        return !arrayList.isEmpty();
    }
}
