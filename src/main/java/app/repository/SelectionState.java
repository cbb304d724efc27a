/*
 * Holds the current student, period and week choice in memory, with an empty string meaning
 * nothing chosen. The choices form a chain: a new student clears the period and week, a new period
 * clears the week, and saving the same value again leaves the rest as it was.
 */
package app.repository;

import app.api.SettingsStorage;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionState implements SettingsStorage {
    public String periodName = "";
    public String studentId = "";
    public String weekName = "";

    @Override // app.api.SettingsStorage
    public void saveStudentId(String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Compares by value, so saving the current id again keeps the chosen period and week.
        if (!Intrinsics.areEqual(this.studentId, studentId)) {
            this.studentId = studentId;
            this.periodName = "";
            this.weekName = "";
        }
    }

    @Override // app.api.SettingsStorage
    public void savePeriodName(String periodName) {
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        if (!Intrinsics.areEqual(this.periodName, periodName)) {
            this.periodName = periodName;
            // Clears only the week; the student stays as it is.
            this.weekName = "";
        }
    }

    @Override // app.api.SettingsStorage
    public void clearSettings() {
        this.periodName = "";
        this.studentId = "";
        this.weekName = "";
    }

    @Override // app.api.SettingsStorage
    public String getPeriodName() {
        return this.periodName;
    }

    @Override // app.api.SettingsStorage
    public String getWeekName() {
        return this.weekName;
    }

    @Override // app.api.SettingsStorage
    public String getStudentId() {
        return this.studentId;
    }

    @Override // app.api.SettingsStorage
    public void saveWeekAndPeriod(String weekName, String periodName) {
        Intrinsics.checkNotNullParameter(weekName, "weekName");
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        // Sets both values together without the reset that savePeriodName performs, so the given
        // week is kept.
        this.weekName = weekName;
        this.periodName = periodName;
    }
}
