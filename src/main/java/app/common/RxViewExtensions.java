package app.common;

import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding3.view.RxMenuItem;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxTextView;

/**
 * Rx bindings for common UI components.
 */
public abstract class RxViewExtensions {

    /**
     * Observes clicks on a MenuItem, timed over 300 ms and delivered on the main thread.
     */
    public static final Observable menuItemClicks(MenuItem item) {
        // Every click passes through the same 300 ms time operator before reaching the main
        // thread.
        return RxMenuItem.clicks(item)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observes clicks on a View, timed over 300 ms and delivered on the main thread.
     */
    public static final Observable click(View view) {
        // Same 300 ms timing as for menu items, so views and menu items behave alike.
        return RxView.clicks(view)
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observes item selections in a Spinner with filtering for non-negative positions and distinct changes.
     * @return An Observable emitting positions of selected items.
     */
    public static final Observable spinnerSelections(Spinner spinner) {
        // The skipped initial value is the current selection at subscription, so only user changes
        // come through.
        return RxAdapterView.itemSelections(spinner)
                .skipInitialValue()
                .filter(position -> isValidPosition((Integer) position))
                .distinctUntilChanged();
    }

    public static final boolean isValidPosition(Integer it) {
        // Negative positions mean no selection and are filtered out; a null value here would
        // throw.
        return it.intValue() >= 0;
    }

    /**
     * Observes text changes in a TextView and maps the CharSequence to a String.
     * @return An Observable emitting String when text changes.
     */
    public static final Observable textChanges(TextView view) {
        // The skipped initial value is the current text, so only later edits emit.
        return RxTextView.textChanges(view)
                .skipInitialValue()
                .map(text -> asString((CharSequence) text));
    }

    public static final String asString(CharSequence it) {
        return it.toString();
    }
}
