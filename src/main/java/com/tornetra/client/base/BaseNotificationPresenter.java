/*
 * Presenter base that, while a view is attached, listens for new notifications and offers each one
 * to the user. attachView subscribes to ObserveNotificationsUseCase with work on the io scheduler
 * and delivery on the ui scheduler; each notification is shown through ErrorView.showMessage as an
 * INFO message whose action, when run, calls handleNotification. handleNotification routes by type
 * and then calls the onNotificationTypeHandled hook. Stream errors go to the error handler, and
 * detachView disposes the subscription so nothing is shown without a view.
 */
package com.tornetra.client.base;

import app.snackbar.MessageType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messages.MessageFolderType;

import moxy.MvpView;

import app.journal.model.Notification;
import app.journal.model.NotificationType;

import app.api.StringProvider;

import app.navigation.ForwardRoute;
import app.navigation.Router;
import app.navigation.AnnouncementScreen;
import app.navigation.MessageScreen;
import app.navigation.ShowUpdateCommand;

import usecase.ObserveNotificationsUseCase;

import app.base.ErrorView;

/**
 * View must be both an MvpView and an ErrorView, because notifications are displayed through
 * ErrorView.showMessage.
 */
public abstract class BaseNotificationPresenter<View extends MvpView & ErrorView> extends BasePresenter<View> {

    @Inject public Router router;
    @Inject public StringProvider resourceRepository;
    @Inject public ObserveNotificationsUseCase observeNotificationsUseCase;

    /**
     * Holds the subscription made in attachView; null until the first attach, and each attach
     * overwrites it.
     */
    public Disposable notificationsSubscription;

    /**
     * MESSAGE opens the message in the incoming folder, ANNOUNCEMENT opens the announcement and
     * NAME_SECTION forwards by id, each through navigateTo; UPDATE instead calls replaceScreen
     * with ShowUpdateCommand. The hook runs after routing for every type, and a null type throws
     * from the switch.
     */
    public final void handleNotification(Notification notification) {
        switch (notification.getType()) {
            case MESSAGE:
                getRouter().navigateTo(new MessageScreen(notification.getId(), MessageFolderType.INCOME));
                break;
            case ANNOUNCEMENT:
                getRouter().navigateTo(new AnnouncementScreen(notification.getId()));
                break;
            case UPDATE:
                getRouter().replaceScreen(ShowUpdateCommand.INSTANCE);
                break;
            case NAME_SECTION:
                getRouter().navigateTo(new ForwardRoute(notification.getId()));
                break;
        }
        onNotificationTypeHandled(notification.getType());
    }

    // Hook for subclasses, called after a notification has been handled
    public void onNotificationTypeHandled(NotificationType type) {
    }

    @Override
    public void attachView(View view) {
        super.attachView(view);
        final class NotificationSubscriber extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                accept((Notification) obj);
                return Unit.INSTANCE;
            }

            NotificationSubscriber() {
                super(1);
            }

            /**
             * Runs on the ui scheduler for each notification; the action closure captures this
             * presenter and the notification, so routing happens when the view triggers the
             * action, not on arrival.
             */
            public void accept(Notification it) {
                ErrorView viewState = (ErrorView) getViewState();
                final MessageType type = MessageType.INFO;
                final BaseNotificationPresenter presenter = BaseNotificationPresenter.this;
                final class NotificationAction extends Lambda implements Function0 {

                    NotificationAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dispatch();
                        return Unit.INSTANCE;
                    }

                    public final void dispatch() {
                        dispatchNotification(presenter, it);
                    }
                }
                type.setAction(new NotificationAction());
                viewState.showMessage(type, it.getText());
            }
        }

        ObserveNotificationsUseCase useCase = getObserveNotificationsUseCase();
        ObserveNotificationsUseCase.ObserveNotificationsParams params = new ObserveNotificationsUseCase.ObserveNotificationsParams();
        // subscribeOn puts the use case's work on io and observeOn delivers results on ui, where
        // view state may be touched.
        Observable<Notification> updateObservable = useCase.execute(params).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());

        final class ErrorSubscriber extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                accept((Throwable) obj);
                return Unit.INSTANCE;
            }

            ErrorSubscriber() {
                super(1);
            }

            public void accept(Throwable it) {
                // After onError the Observable terminates, so no further notifications arrive
                // until the view attaches again and a new subscription is made.
                getErrorHandler().handle(it);
            }
        }
        this.notificationsSubscription = SubscribersKt.subscribeBy(updateObservable, new ErrorSubscriber(), () -> Unit.INSTANCE, new NotificationSubscriber());
    }

    /**
     * Static bridge used by the action closure to reach handleNotification on the captured
     * presenter.
     */
    public static final void dispatchNotification(BaseNotificationPresenter ref, Notification it) {
        ref.handleNotification(it);
    }

    @Override
    public void detachView(View view) {
        super.detachView(view);
        Disposable disposable = this.notificationsSubscription;
        // The null check covers a detach without a prior attach; disposing stops delivery so
        // notifications are not shown while no view is attached.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final Router getRouter() {
        Router router = this.router;
        if (router != null) {
            return router;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        return null;
    }

    public final StringProvider getResourceRepository() {
        StringProvider resourceRepository = this.resourceRepository;
        if (resourceRepository != null) {
            return resourceRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRepository");
        return null;
    }

    public final ObserveNotificationsUseCase getObserveNotificationsUseCase() {
        ObserveNotificationsUseCase observeNotificationsUseCase = this.observeNotificationsUseCase;
        if (observeNotificationsUseCase != null) {
            return observeNotificationsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("observeNotificationsUseCase");
        return null;
    }
}
