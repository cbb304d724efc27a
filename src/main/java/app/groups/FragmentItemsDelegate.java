/*
 * Acts as a Kotlin property delegate that backs a list property with one internal ArrayList and
 * makes a ViewPager2 FragmentStateAdapter refresh whenever the property is assigned.
 */
package app.groups;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentItemsDelegate {
    public final FragmentStateAdapter adapter;
    public List items;

    public FragmentItemsDelegate(FragmentStateAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.items = new ArrayList();
    }

    /**
     * Hands out the internal list itself, so edits made through the returned reference skip
     * notifyDataSetChanged.
     */
    public List getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.items;
    }

    public void setValue(Object thisRef, KProperty property, List value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Copies the contents into the existing list after clearing it, so passing in the list
        // that getValue returned ends up empty.
        this.items.clear();
        this.items.addAll(value);
        this.adapter.notifyDataSetChanged();
    }
}
