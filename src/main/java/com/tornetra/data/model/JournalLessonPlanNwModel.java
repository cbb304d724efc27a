/*
 * Pairs a plan number, held as an Integer, with a subject name. Gson fills both from their
 * @SerializedName keys, and equals, hashCode and toString use the order planNum, then subject.
 */
package com.tornetra.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalLessonPlanNwModel {

    @SerializedName("planNum")
    private final Integer planNum;
    @SerializedName("subject")
    private final String subject;

    public JournalLessonPlanNwModel() {
        // 3 sets both mask bits, so both fields start null.
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof JournalLessonPlanNwModel) {
            JournalLessonPlanNwModel journalLessonPlanNwModel = (JournalLessonPlanNwModel) object;
            if (!Intrinsics.areEqual(this.planNum, journalLessonPlanNwModel.planNum) || !Intrinsics.areEqual(this.subject, journalLessonPlanNwModel.subject)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final Integer getPlanNum() {
        return this.planNum;
    }

    public final String getSubject() {
        return this.subject;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The hash is planNum's value times 31 plus subject's hash, with null counting as 0;
        // planNum 2 with no subject gives 62.
        int result = (this.planNum != null ? this.planNum.hashCode() : 0) * 31;
        if (this.subject != null) {
            hashCode = this.subject.hashCode();
        } else {
            hashCode = 0;
        }
        return result + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JournalLessonPlanNwModel(planNum=");
        sb.append(this.planNum);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(")");
        return sb.toString();
    }

    public JournalLessonPlanNwModel(Integer planNum, String subject) {
        this.planNum = planNum;
        this.subject = subject;
    }

    // Each set bit of mask replaces the matching argument with null.
    public JournalLessonPlanNwModel(Integer planNum, String subject, int mask, DefaultConstructorMarker marker) {
        // Mask 1 drops planNum, mask 2 drops subject, and mask 3 drops both.
        this((mask & 1) != 0 ? null : planNum, (mask & 2) != 0 ? null : subject);
    }
}
