package app.api;

import io.reactivex.Observable;
import app.journal.model.Notification;
import app.journal.model.NotificationType;

public interface DownloadService {
    /**
     * Takes a Notification object as the download to start.
     */
    void startDownload(Notification download);

    void updateProgress(NotificationType provider, int progress);

    void cancelDownload(NotificationType provider);

    Observable getDownloadStream();

    /**
     * The queue and the progress stream are separate observables.
     */
    Observable getDownloadQueue();
}
