/*
 * Carries one appointment reply, mapped by Gson from the JSON keys text, visible, required and
 * is_student_registered and exposed through plain getters.
 */
package com.tornetra.data.model.schedule;

import com.google.gson.annotations.SerializedName;

/**
 * Result of postscheduleextday: the appointment made.
 */
public final class AppointmentNwModel {
    @SerializedName("text")
    private String text;

    /**
     * Boxed Booleans: a key absent from the JSON leaves the field null, so callers must check
     * before unboxing.
     */
    @SerializedName("visible")
    private Boolean visible;

    @SerializedName("required")
    private Boolean required;

    @SerializedName("is_student_registered")
    private Boolean studentRegistered;

    public final String getText() {
        return this.text;
    }

    public final Boolean isVisible() {
        return this.visible;
    }

    public final Boolean isRequired() {
        return this.required;
    }

    public final Boolean isStudentRegistered() {
        return this.studentRegistered;
    }
}
