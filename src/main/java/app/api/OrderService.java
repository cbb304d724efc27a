package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface OrderService {
    /**
     * Both filters are passed as strings, including the approval flag.
     */
    Single<app.journal.model.DataWithException> getOrderList(String status, String approved);

    Single<app.journal.model.DataWithException> getOrderDetail(String demandId, String key);

    Single cancelOrder(String status, String demandId);

    /**
     * Eight positional string arguments; argument order must match exactly, since the compiler
     * cannot catch swapped strings.
     */
    Completable placeOrder(String state, String message, String placeholder, String eventType, String homeType,
            String useType, String amount, String entityId);

    Completable updateOrder(String name, String demandId, String state, String message, String date);

    Completable refundOrder(String priority, String demandId, String message, String primary);

    Single<app.journal.model.DataWithException> getOrderHistory(String status, String approved);

    Completable confirmOrder(String status, String demandId);

    Completable shipOrder(String elementId, String demandId, String placeholder, String priority, String state);

    /**
     * Eight strings again; callers must keep the positions aligned.
     */
    Completable reserveOrder(String message, String demandId, String key, String tag, String snapshot, String state,
            String offset, String occurredAt);

    Completable rateOrder(String message, String demandId, String value, String state, String placeholder);

    Completable getOrderCount(String status);

    /**
     * Two boolean flags sit among strings, so positions matter here too.
     */
    Completable searchOrders(String state, String primary, String status, String cursor, String image, boolean id,
            String offset, boolean limit);
}
