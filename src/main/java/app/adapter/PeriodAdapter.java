/*
 * Drives a period spinner whose items are Period values, each with a name, a current flag and a
 * selected flag. The closed view shows only the name. Dropdown rows also bold the selected period
 * and show the today icon for the current one. Selection changes through selectIndex, which builds
 * a fresh list of copies and passes it to setData. Period objects therefore never change, and the
 * delegate always receives a whole new list.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.groups.AdapterItemsDelegate;

import app.binding.PeriodSpinnerItemBinding;

import app.ui.ViewUtils;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class PeriodAdapter extends BaseAdapter {
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PeriodAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    public final AdapterItemsDelegate<List<Period>> dataDelegate = new AdapterItemsDelegate<>(this);

    /**
     * Immutable value holder; equals and hashCode cover all three fields, so two periods are equal
     * only when name, current flag and selected flag all match.
     */
    public static final class Period {
        public final boolean isCurrent;
        public final boolean isSelected;
        public final String name;

        public Period(String name, boolean isCurrent, boolean isSelected) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.isCurrent = isCurrent;
            this.isSelected = isSelected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Period)) {
                return false;
            }
            Period period = (Period) obj;
            if (!Intrinsics.areEqual(this.name, period.name)) {
                return false;
            }
            if (this.isCurrent != period.isCurrent) {
                return false;
            }
            return this.isSelected == period.isSelected;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            // The hash folds the fields in order with multiplier 31: for name hash h, isCurrent
            // true and isSelected false it gives (31h + 1) * 31 = 961h + 31.
            int hashCode = this.name.hashCode() * 31;
            int result = (hashCode + (this.isCurrent ? 1 : 0)) * 31;
            return result + (this.isSelected ? 1 : 0);
        }

        public final boolean isCurrent() {
            return this.isCurrent;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        @Override
        public String toString() {
            return "Period(name=" + this.name + ", isCurrent=" + this.isCurrent + ", isSelected=" + this.isSelected + ")";
        }
    }

    public final List<Period> getData() {
        return (List) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    // Rebuilds the list so that only the period at the given index is marked as selected.
    public final void selectIndex(int index) {
        // Pairs each period with its index so the new selected flag can be set by comparing
        // positions.
        Iterable iterable = CollectionsKt.withIndex(getData());
        // The capacity is only a hint; 10 is used when the size of the indexed view cannot be read
        // directly.
        ArrayList<Period> periods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (IndexedValue indexedPeriod : (Iterable<IndexedValue>) iterable) {
            // Name and current flag are copied unchanged. For three periods and index 1 the
            // selected flags become false, true, false, and an index outside the list leaves every
            // period unselected.
            periods.add(new Period(((Period) indexedPeriod.getValue()).getName(), ((Period) indexedPeriod.getValue()).isCurrent(), indexedPeriod.getIndex() == index));
        }
        // Replaces the whole list rather than editing entries, since Period fields are final.
        setData(periods);
    }

    public final void setData(List<Period> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.dataDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View dropDownView = ViewUtils.inflate(viewGroup, R.layout.spinner_text_dropdown_item, false, 2, (Object) null);
        TextView text = (TextView) dropDownView.findViewById(R.id.text);
        AppCompatImageView imageToday = (AppCompatImageView) dropDownView.findViewById(R.id.imageToday);
        // A position outside the list leaves the inflated row with its layout defaults instead of
        // throwing.
        if (position < getData().size() && position >= 0) {
            text.setText(getData().get(position).getName());
            // The selected period is drawn in bold; every other row resets to the default
            // typeface.
            text.setTypeface(getData().get(position).isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(imageToday, "imageToday");
            // The today icon is visible only for a period flagged as current.
            ViewUtils.setVisible(imageToday, getData().get(position).isCurrent());
        }
        return dropDownView;
    }

    @Override
    public Object getItem(int position) {
        // This lookup is not range-checked; an out-of-range position makes List.get throw
        // IndexOutOfBoundsException.
        return getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        PeriodSpinnerItemBinding inflate = PeriodSpinnerItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // Only the name is shown here; the selected and current flags affect the dropdown rows
        // alone.
        if (position < getData().size() && position >= 0) {
            inflate.textPeriod.setText(getData().get(position).getName());
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
