/*
 * Converts a network appointment into a view entity, replacing a missing text with an empty string
 * and missing visible or required flags with false.
 */
package app.mapper;

import app.journal.model.AppointmentEntity;
import com.tornetra.data.model.schedule.AppointmentNwModel;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentMapper {
    public AppointmentMapper() {
    }

    public final AppointmentEntity mapAppointment(AppointmentNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String text = from.getText();
        String textOrEmpty = text != null ? text : "";
        Boolean visible = from.isVisible();
        // Null counts as not visible, so an appointment without the flag is hidden.
        boolean isVisible = visible != null ? visible.booleanValue() : false;
        Boolean required = from.isRequired();
        boolean isRequired = required != null ? required.booleanValue() : false;
        // The constructor order is visible flag, text, required flag.
        return new AppointmentEntity(isVisible, textOrEmpty, isRequired);
    }
}
