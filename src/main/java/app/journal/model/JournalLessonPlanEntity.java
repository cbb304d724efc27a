/*
 * Immutable pair of a plan number and topic. Here planNum is a primitive int, unlike the string
 * lesson numbers of JournalLessonInfoEntity.
 */
package app.journal.model;

/**
 * A lesson of the journal's plan: its number and topic.
 */
public final class JournalLessonPlanEntity {
    public final int planNum;
    public final String subject;

    public JournalLessonPlanEntity(int planNum, String subject) {
        this.planNum = planNum;
        this.subject = subject;
    }

    public int getPlanNum() {
        return planNum;
    }

    public String getSubject() {
        return subject;
    }
}
