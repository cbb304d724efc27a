/*
 * Callback for a tap on an appointment, passing that appointment's idPagu string.
 */
package schedule;

public interface AppointmentClickListener {
    void onAppointmentClick(String idPagu);
}
