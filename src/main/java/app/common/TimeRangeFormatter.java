/*
 * Cuts the last three characters from two time strings and joins them with a dash, so "08:30:00"
 * and "09:15:00" give "08:30—09:15". Strings of three characters or fewer become empty.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRangeFormatter {
    public final String formatRange(String startTime, String endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        return this.trimSeconds(startTime) + "—" + this.trimSeconds(endTime);
    }

    public final String trimSeconds(String time) {
        String result;
        if (time.length() < 3) {
            result = "";
        } else {
            result = time.substring(0, time.length() - 3);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        return result;
    }
}
