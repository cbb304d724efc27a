/*
 * Turns errors, mostly from Retrofit and OkHttp calls, into messages on an attached ErrorView. The
 * constructor fills a map from exception classes to handler functions. handle logs the error,
 * notifies the view, unwraps RxJava CompositeExceptions recursively and dispatches each inner
 * error to the first registered class it is an instance of. Anything unmatched falls back to
 * Crashlytics plus a generic message. The view is held through a WeakReference set by attachView,
 * and each handler reads it via getView, skipping the message when no view is attached or it has
 * been collected.
 */
package app.errorhandling;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.ResponseBody;

import kotlin.Unit;

import app.snackbar.MessageType;

import io.reactivex.exceptions.CompositeException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.internal.http2.ConnectionShutdownException;

import app.api.StringProvider;
import app.api.SyncService;
import app.analytics.EventLogger;
import app.base.ErrorView;

import kotlin.jvm.functions.Function1;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Lambda;

import retrofit2.Response;
import retrofit2.HttpException;

import app.navigation.Router;

import kotlin.text.StringsKt;

public final class ErrorHandler {

    public static final Companion Companion = new Companion();

    public SyncService router;
    public Router analytics;
    public EventLogger tracker;

    public final ErrorMessageParser errorParser;
    public final StringProvider resources;

    /**
     * findHandler matches keys in insertion order, so a subclass must be registered before any
     * superclass that maps to a different handler.
     */
    public final Map<Class<?>, Function1> handlers = new LinkedHashMap<>();

    public WeakReference<ErrorView> viewReference;

    /**
     * Each handler is created once per ErrorHandler and shared by several exception classes. They
     * are inner classes that read this instance's view and resources.
     */
    public final Function1 noInternetHandler = new NoInternetHandler();
    public final Function1 loadErrorHandler = new LoadErrorHandler();
    public final Function1 httpErrorHandler = new HttpErrorHandler();

    public ErrorHandler(ErrorMessageParser codeParser, StringProvider resourceRepository) {
        errorParser = codeParser;
        resources = resourceRepository;

        registerHandler(HttpException.class, httpErrorHandler);
        registerHandler(ConnectException.class, noInternetHandler);
        registerHandler(SocketTimeoutException.class, loadErrorHandler);
        registerHandler(UnknownHostException.class, noInternetHandler);
        // Re-putting ConnectException replaces its value with the same handler, and the
        // LinkedHashMap keeps the key in its original second position.
        registerHandler(ConnectException.class, noInternetHandler);
        registerHandler(ConnectionShutdownException.class, noInternetHandler);
        // SSLHandshakeException extends SSLException, so it is put first; both lead to the
        // no-internet message.
        registerHandler(SSLHandshakeException.class, noInternetHandler);
        registerHandler(SSLException.class, noInternetHandler);
    }

    public final WeakReference<ErrorView> getView() {
        return viewReference;
    }

    public final void attachView(ErrorView view) {
        viewReference = new WeakReference<>(view);
    }

    public final void registerHandler(Class<?> clazz, Function1 handleAction) {
        handlers.put(clazz, handleAction);
    }

    /**
     * For a null error nothing is dispatched; only the log line and view.handleError run.
     */
    public final void handle(Throwable e) {
        // non-null once the stack trace has been printed; appended to the log line
        Unit stackTracePrinted = null;
        if (e != null) {
            e.printStackTrace();
            stackTracePrinted = Unit.INSTANCE;
        }
        // The appended value prints as null when e is null, and as Unit's string otherwise.
        Log.d(ErrorHandler.class.getSimpleName(), "handleError(): error " + e + "\n" + stackTracePrinted);
        // handleError runs on every entry, including each recursive call, so a CompositeException
        // holding two errors triggers it three times.
        if (viewReference != null) {
            ErrorView view = viewReference.get();
            if (view != null) {
                view.handleError();
            }
        }
        if (e instanceof CompositeException) {
            for (Throwable e2 : ((CompositeException) e).getExceptions()) {
                handle(e2);
            }
        } else if (e != null) {
                // An error with no matching key, for example a plain IllegalStateException, takes
                // the fallback branch.
                Function1 handler = findHandler(e);
                if (handler != null) {
                    handler.invoke(e);
                } else { // Fallback
                    FirebaseCrashlytics.getInstance().recordException(e);
                    ErrorView view = viewReference != null ? viewReference.get() : null;
                    if (view != null) {
                        view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unknown));
                    }
                }
        }
    }

    /**
     * Scans the keys linearly with isInstance, so subclasses match too. An UnknownHostException
     * stops at its own key, while an SSLException subclass other than SSLHandshakeException stops
     * at the SSLException key.
     */
    public final Function1 findHandler(Throwable e) {
        Class<Throwable> clazz = null;
        for (Object cls : handlers.keySet()) {
            if (((Class<?>) cls).isInstance(e)) {
                clazz = (Class<Throwable>) cls;
                break;
            }
        }
        return clazz != null ? handlers.get(clazz) : null;
    }

    /**
     * Returns null when there is no response or no error body. Otherwise it returns the parser's
     * result, which is itself null when the body is not the expected JSON.
     */
    public final String parseErrorBody(HttpException error) {
        Response response = error.response();
        ResponseBody errorBody;
        if (response != null && (errorBody = response.errorBody()) != null) {
            String message;
            // the body is closed afterwards, also when parsing fails
            try {
                message = errorParser.parse(errorBody);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(errorBody, e);
                }
            }
            // The success path closes the body as well, after parse has read it.
            kotlin.io.CloseableKt.closeFinally(errorBody, null);
            return message;
        } else return null;
    }

    public static final class Companion {
        public Companion() {}
    }

    // Handlers

    class NoInternetHandler extends Lambda implements Function1 {
        /**
         * super(1) declares a one-argument Kotlin function. invoke casts its argument to Throwable
         * and returns Unit, as Function1 requires.
         */
        NoInternetHandler() {super(1);}

        public final void handle(Throwable it) {
            ErrorView view = getView() != null ? getView().get() : null;
            if (view != null) {
                view.showMessage(MessageType.ERROR, resources.getString(R.string.error_no_internet));
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    class LoadErrorHandler extends Lambda implements Function1 {
        LoadErrorHandler() {super(1);}

        public final void handle(Throwable it) {
            ErrorView view = getView() != null ? getView().get() : null;
            if (view != null) {
                view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unable_load_data));
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    class HttpErrorHandler extends Lambda implements Function1 {
        HttpErrorHandler() {super(1);}

        public final void handle(Throwable it) {
            // The cast holds because the constructor registers this handler only for
            // HttpException.
            HttpException exception2 = (HttpException) it;
            switch (exception2.code()) {
                // A 500 whose error body contains the exact lowercase text vendor shows
                // error_school. Any other 500, including one without a response, shows
                // error_service_not_available.
                case 500:
                    Response response = exception2.response();
                    boolean vendor;
                    if (response != null) {
                        ResponseBody errorBody = response.errorBody();
                        // Reads the whole body as text, which consumes it.
                        String body = errorBody != null ? kotlin.io.TextStreamsKt.readText(errorBody.charStream()) : null;
                        vendor = body != null && StringsKt.contains(body, "vendor", false);
                    } else vendor = false;

                    if (vendor) {
                        ErrorView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_school));
                        }
                    } else {
                        ErrorView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_service_not_available));
                        }
                    }
                    break;
                // A 403 asks the view to restart the application and shows no message.
                case 403: {
                    ErrorView view = getView() != null ? getView().get() : null;
                    if (view != null) {
                        view.restartApplication();
                    }
                    break;
                }
                default:
                    // Any other status is shown from the body: a 404 with body
                    // {"response":{"error":"Not found"}} shows Not found, while a body of any
                    // other shape falls back to error_unknown.
                    String errorMessage = parseErrorBody(exception2);
                    if (errorMessage == null) {
                        ErrorView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unknown));
                        }
                    } else {
                        ErrorView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, errorMessage);
                        }
                    }
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((Throwable) o);
            return Unit.INSTANCE;
        }
    }
}
