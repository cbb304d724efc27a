package app.repository;

import app.api.SettingsStorage;

import se.k_2;

/**
 * Holds the current student, period and week in memory, all starting empty and lost with the
 * instance.
 */
public final class SelectionState implements SettingsStorage {
    public String periodName = "";
    public String studentId = "";
    public String weekName = "";

    @Override // app.api.SettingsStorage
    public void saveToken(String studentId) {
        k_2.f(studentId, "studentId");
        if (!k_2.a(this.studentId, studentId)) {
            this.studentId = studentId;
            this.periodName = "";
            this.weekName = "";
        }
    }

    @Override // app.api.SettingsStorage
    public void saveUserId(String periodName) {
        k_2.f(periodName, "periodName");
        if (!k_2.a(this.periodName, periodName)) {
            this.periodName = periodName;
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
    public String getToken() {
        return this.periodName;
    }

    @Override // app.api.SettingsStorage
    public String getUserId() {
        return this.weekName;
    }

    @Override // app.api.SettingsStorage
    public String getLanguage() {
        return this.studentId;
    }

    @Override // app.api.SettingsStorage
    public void saveSetting(String weekName, String periodName) {
        k_2.f(weekName, "weekName");
        k_2.f(periodName, "periodName");
        this.weekName = weekName;
        this.periodName = periodName;
    }
}
