package app.api;

public interface SettingsStorage {
    void saveStudentId(String studentId);

    void savePeriodName(String periodName);

    /**
     * Clears the stored student, period and week.
     */
    void clearSettings();

    String getPeriodName();

    String getWeekName();

    void saveWeekAndPeriod(String weekName, String periodName);

    String getStudentId();
}
