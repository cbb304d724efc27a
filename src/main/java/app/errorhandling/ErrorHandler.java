package app.errorhandling;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ff.e0_2;

import fe.Unit;

import app.message.MessageType;

import io.reactivex.exceptions.CompositeException;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import mf.n_2;

import app.api.StringProvider;
import app.api.SyncService;
import app.tracking.Tracker;
import app.view.BaseView;

import re.l_2;

import ru.smolensk.teacher.R;

import se.Lambda;

import vf.f0_2;
import vf.m_2;

import app.navigation.Router;

import ze.u_2;

/**
 * Routes errors to the attached view by the first registered type that matches. Handlers only show
 * messages, so nothing happens on screen until a view is attached.
 */
public final class ErrorHandler {

    public static final Companion Companion = new Companion();

    public SyncService router;
    public Router analytics;
    public Tracker tracker;

    public final ErrorMessageParser errorParser;
    public final StringProvider resources;

    /**
     * Insertion order matters: findHandler takes the first matching key, so a superclass
     * registered earlier would shadow a subclass registered later.
     */
    public final Map<Class<?>, l_2> handlers = new LinkedHashMap<>();

    public WeakReference<BaseView> viewReference;

    public final l_2 noInternetHandler = new NoInternetHandler();
    public final l_2 loadErrorHandler = new LoadErrorHandler();
    public final l_2 httpErrorHandler = new HttpErrorHandler();

    public ErrorHandler(ErrorMessageParser codeParser, StringProvider resourceRepository) {
        errorParser = codeParser;
        resources = resourceRepository;

        // Registering ConnectException a second time replaces the value but keeps its original
        // position in the map.
        registerHandler(m_2.class, httpErrorHandler);
        registerHandler(ConnectException.class, noInternetHandler);
        registerHandler(SocketTimeoutException.class, loadErrorHandler);
        registerHandler(UnknownHostException.class, noInternetHandler);
        registerHandler(ConnectException.class, noInternetHandler);
        registerHandler(n_2.class, noInternetHandler);
        // SSLHandshakeException goes before SSLException; both map to the same handler, so the
        // order changes no outcome today.
        registerHandler(SSLHandshakeException.class, noInternetHandler);
        registerHandler(SSLException.class, noInternetHandler);
    }

    public final WeakReference<BaseView> getView() {
        return viewReference;
    }

    /**
     * The view is held weakly, so a destroyed view can be collected; every use re-checks get() for
     * null.
     */
    public final void attachView(BaseView view) {
        viewReference = new WeakReference<>(view);
    }

    public final void registerHandler(Class<?> clazz, l_2 handleAction) {
        handlers.put(clazz, handleAction);
    }

    /**
     * A null error is only logged, and the view is still told an error arrived. Nothing is handled
     * and nothing is recorded.
     */
    public final void handleError(Throwable e) {
        // non-null once the stack trace has been printed; appended to the log line
        Unit stackTracePrinted = null;
        if (e != null) {
            e.printStackTrace();
            stackTracePrinted = Unit.a;
        }
        Log.d(ErrorHandler.class.getSimpleName(), "handleError(): error " + e + "\n" + stackTracePrinted);
        if (viewReference != null) {
            BaseView view = viewReference.get();
            if (view != null) {
                // This fires once per call, so a CompositeException with n inner errors notifies
                // the view n + 1 times.
                view.onErrorReceived();
            }
        }
        if (e instanceof CompositeException) {
            for (Throwable e2 : ((CompositeException) e).getExceptions()) {
                // Each inner exception is dispatched separately, so one composite can show several
                // messages.
                handleError(e2);
            }
        } else if (e != null) {
                l_2 handler = findHandler(e);
                if (handler != null) {
                    handler.k(e);
                } else { // Fallback
                    // Only errors with no registered handler are recorded to Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    BaseView view = viewReference != null ? viewReference.get() : null;
                    if (view != null) {
                        view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unknown));
                    }
                }
        }
    }

    /**
     * Returns the first key in insertion order whose class is a supertype of e, or null when none
     * matches.
     */
    public final l_2 findHandler(Throwable e) {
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
     * Returns the parsed message, or null when there is no response, no body, or parsing yields
     * nothing.
     */
    public final String parseErrorBody(m_2 error) {
        f0_2 response = error.c();
        e0_2 errorBody;
        if (response != null && (errorBody = response.d()) != null) {
            String message;
            // the body is closed afterwards, also when parsing fails
            try {
                message = errorParser.parse(errorBody);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the body with the pending throwable before rethrowing.
                    pe.b_2.a(errorBody, e);
                }
            }
            pe.b_2.a(errorBody, null);
            return message;
        } else return null;
    }

    public static final class Companion {
        public Companion() {}
    }

    // Handlers

    class NoInternetHandler extends Lambda implements l_2 {
        NoInternetHandler() {super(1);}

        public final void handle(Throwable it) {
            BaseView view = getView() != null ? getView().get() : null;
            if (view != null) {
                view.showMessage(MessageType.ERROR, resources.getString(R.string.error_no_internet));
            }
        }

        @Override
        public Object k(Object o) {
            handle((Throwable) o);
            return Unit.a;
        }
    }

    class LoadErrorHandler extends Lambda implements l_2 {
        LoadErrorHandler() {super(1);}

        public final void handle(Throwable it) {
            BaseView view = getView() != null ? getView().get() : null;
            if (view != null) {
                view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unable_load_data));
            }
        }

        @Override
        public Object k(Object o) {
            handle((Throwable) o);
            return Unit.a;
        }
    }

    class HttpErrorHandler extends Lambda implements l_2 {
        HttpErrorHandler() {super(1);}

        public final void handle(Throwable it) {
            m_2 exception2 = (m_2) it;
            // Any status other than 500 and 403 falls back to the message parsed from the body.
            switch (exception2.a()) {
                case 500:
                    f0_2 response = exception2.c();
                    boolean vendor;
                    if (response != null) {
                        e0_2 errorBody = response.d();
                        // This reads the body, so the parser can no longer reach it for this
                        // exception.
                        String body = errorBody != null ? errorBody.v() : null;
                        // Substring search for "vendor", which picks a school-specific message
                        // instead of a generic outage text.
                        vendor = body != null && u_2.F(body, "vendor", false, 2, null);
                    } else vendor = false;

                    if (vendor) {
                        BaseView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_school));
                        }
                    } else {
                        BaseView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_service_not_available));
                        }
                    }
                    break;
                case 403: {
                    BaseView view = getView() != null ? getView().get() : null;
                    if (view != null) {
                        // A 403 shows no message and leaves the reaction to the view.
                        view.onAccessDenied();
                    }
                    break;
                }
                default:
                    String errorMessage = parseErrorBody(exception2);
                    if (errorMessage == null) {
                        BaseView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, resources.getString(R.string.error_unknown));
                        }
                    } else {
                        BaseView view = getView() != null ? getView().get() : null;
                        if (view != null) {
                            view.showMessage(MessageType.ERROR, errorMessage);
                        }
                    }
            }
        }

        @Override
        public Object k(Object o) {
            handle((Throwable) o);
            return Unit.a;
        }
    }
}
