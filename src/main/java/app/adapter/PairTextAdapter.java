/*
 * Supplies spinner rows for a list of NamePair values and shows each pair as its second part, a
 * comma, then its first part. The closed spinner and the dropdown both use that format. The list
 * lives behind an AdapterItemsDelegate built with this adapter. Every count, item and view lookup
 * reads it through getData, so setData is the way to replace it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.groups.AdapterItemsDelegate;

import app.binding.SpinnerTextDropdownItemBinding;
import app.binding.StudentSpinnerItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.students.NamePair;

import kotlin.reflect.KProperty;

public final class PairTextAdapter extends BaseAdapter {
    /**
     * Metadata for the "data" property, handed to the delegate on each get and set so it knows
     * which property is being read or written.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(PairTextAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    public final AdapterItemsDelegate<List<NamePair>> dataDelegate = new AdapterItemsDelegate<>(this);

    public final List<NamePair> getData() {
        return (List) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setData(List<NamePair> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.dataDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getCount() {
        // The count follows whatever list is current; an empty list gives zero rows.
        return getData().size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        SpinnerTextDropdownItemBinding inflate = SpinnerTextDropdownItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // No bounds check guards this lookup, so the position must be below getCount or List.get
        // throws IndexOutOfBoundsException.
        NamePair namePair = getData().get(position);
        // For first "X" and second "Y" the row reads "Y, X".
        inflate.text.setText(namePair.getSecond() + ", " + namePair.getFirst());
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public Object getItem(int position) {
        return getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id points at a different pair once the list is replaced.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        StudentSpinnerItemBinding inflate = StudentSpinnerItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        NamePair namePair = getData().get(position);
        // Same "second, first" text as the dropdown, placed in the student row layout's name
        // field.
        inflate.studentNameText.setText(namePair.getSecond() + ", " + namePair.getFirst());
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
