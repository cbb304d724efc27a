/*
 * Acts as a Kotlin property delegate that backs a list property with one internal ArrayList and
 * tells a BaseAdapter to refresh whenever the property is assigned.
 */
package app.groups;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemsDelegate<T> {
    public final BaseAdapter adapter;
    public List items;

    public AdapterItemsDelegate(BaseAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList();
    }

    /**
     * Returns the live internal list, so changes made through it reach the adapter without any
     * notifyDataSetChanged call.
     */
    public List getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.items;
    }

    public void setValue(Object thisRef, KProperty property, List value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // The list is refilled in place rather than replaced, and clear runs first. Assigning the
        // very list that getValue returned therefore leaves it empty.
        this.items.clear();
        this.items.addAll(value);
        this.adapter.notifyDataSetChanged();
    }
}
