/*
 * Fetches the total of unread messages and stores it as the MESSAGE notification count. The
 * returned Completable carries no value and finishes once the count is set.
 */
package hb;

import app.api.DownloadService;
import app.journal.model.NotificationType;
import app.network.ApiService;

import com.tornetra.data.model.UnreadMessageCount;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import io.reactivex.Completable;

/**
 * Asks the server for the number of unread messages in the inbox and hands it to the notification
 * repository, which keeps it and sends it to the badges.
 */
public final class RequestNotificationsCountUseCase {
    public final ApiService api;
    public final DownloadService notificationRepository;

    public RequestNotificationsCountUseCase(ApiService api, DownloadService notificationRepository) {
        this.api = api;
        this.notificationRepository = notificationRepository;
    }

    public final Completable execute(Params params) {
        return ApiService.DefaultImpls.getTotalUnreadMessage$default(api, null, null, 0, 0, "", 15, null)
                .map(response -> ((UnreadMessageCount) ((ApiResponse) ((Response) response).getResponse()).getResult()).getCount())
                .doOnSuccess(count -> notificationRepository.setNotificationsCount(NotificationType.MESSAGE, (Integer) count))
                .ignoreElement();
    }

    public static final class Params {
    }
}
