/*
 * Static setters that write AboutAppDialog's event logger, profile repository and scheduler fields
 * directly, one field per method; onCreateDialog reads all three, so they must be set before it
 * runs.
 */
package app.profile;

import app.analytics.EventLogger;

import app.api.HistoryService;

import app.schedulers.SchedulerProvider;

public abstract class AboutAppDialogInjector {

    public static void injectEventLogger(AboutAppDialog aboutAppDialog, EventLogger eventLogger) {
        aboutAppDialog.eventLogger = eventLogger;
    }

    public static void injectProfileRepository(AboutAppDialog aboutAppDialog, HistoryService profileRepository) {
        aboutAppDialog.profileRepository = profileRepository;
    }

    public static void injectSchedulers(AboutAppDialog aboutAppDialog, SchedulerProvider schedulers) {
        aboutAppDialog.schedulers = schedulers;
    }

}
