/*
 * Drives BasePresenter's error path with a bare presenter whose fields are set by hand and a view
 * that records its calls in order. Each failure goes through the error handler from
 * ErrorHandlerFactory, which picks the view's reaction by the kind of error.
 */
package com.tornetra.client.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.api.StringProvider;
import app.errorhandling.ErrorHandlerFactory;
import app.errorhandling.ErrorMessageParser;
import app.schedulers.SchedulerProvider;
import app.snackbar.MessageType;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

import statements.mvp.StatementsView;
import statements.mvp.StatementsViewState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePresenterTest {

    public static final class ErrorPresenter extends BasePresenter<StatementsView> {
        void load(Throwable error) {
            // Single.error signals on subscribe on the calling thread, so each load reaches the
            // view before load returns and the calls are recorded in order.
            getDisposables().add(Single.error(error).subscribe(it -> { }, getErrorHandler()::handle));
        }
    }

    /**
     * Moxy finds a presenter's view state by this class-name suffix. It gives the presenter a
     * StatementsViewState, through which attachView passes commands to the view.
     */
    public static final class ErrorPresenter$$ViewStateProvider extends ViewStateProvider {
        @Override
        public MvpViewState getViewState() {
            return new StatementsViewState();
        }
    }

    static final class RecordingView implements StatementsView {
        final List<String> shown = new ArrayList<>();

        /**
         * Records the MessageType constant and the text joined by a space, such as ERROR followed
         * by the message.
         */
        @Override public void showMessage(MessageType type, String text) { shown.add(type + " " + text); }
        @Override public void handleError() { shown.add("handleError"); }
        @Override public void restartApplication() { shown.add("restart"); }
        @Override public void updateStatements(List items) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
    }

    @Test
    public void aFailedLoadReachesTheViewAsTheMessageForItsKind() {
        Application app = RuntimeEnvironment.getApplication();
        StringProvider strings = new StringProvider() {
            @Override public String getFormattedString(int resId, Object... params) { return app.getString(resId, params); }
            @Override public String getString(int resId) { return app.getString(resId); }
        };
        ErrorPresenter presenter = new ErrorPresenter();
        // errorHandler, schedulers and disposables are set before attachView, since load uses the
        // handler and the disposables.
        presenter.errorHandler = ErrorHandlerFactory.createErrorHandler(new ErrorMessageParser(new Gson()), strings);
        presenter.schedulers = new SchedulerProvider();
        presenter.disposables = new CompositeDisposable();
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        presenter.load(new UnknownHostException());
        presenter.load(new IllegalStateException());
        // A 403 with an empty body: the reaction depends on the status, not on any message.
        presenter.load(new HttpException(Response.error(403, ResponseBody.create(null, ""))));
        presenter.load(new HttpException(Response.error(400, ResponseBody.create(null, "{\"response\":{\"error\":\"Нет доступа к журналу\"}}"))));

        // Each failure first calls handleError. Then the lost host and the unexpected exception
        // show ERROR messages from string resources, the 403 restarts the application, and the 400
        // shows the error text from its own body.
        assertEquals(List.of(
                "handleError", "ERROR Нет подключения к интернету",
                "handleError", "ERROR Неизвестная ошибка",
                "handleError", "restart",
                "handleError", "ERROR Нет доступа к журналу"), view.shown);
    }
}
