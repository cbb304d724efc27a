/*
 * Acts as a Kotlin property delegate that keeps a list property in one internal ArrayList and
 * refreshes a RecyclerView adapter on each assignment.
 */
package app.groups;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemsDelegate {
    public final RecyclerView.Adapter adapter;
    public List items;

    public RecyclerItemsDelegate(RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList();
    }

    /**
     * Returns the internal list itself, so changes made through it are not announced to the
     * adapter.
     */
    public List getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.items;
    }

    public void setValue(Object thisRef, KProperty property, List value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Refills the existing list, clearing it first, then signals a full data-set change.
        // Assigning the list that getValue returned empties it.
        this.items.clear();
        this.items.addAll(value);
        this.adapter.notifyDataSetChanged();
    }
}
