/*
 * Feeds a spinner from a list of TaskDateInfo items and shows the string from each item's getValue
 * in the closed spinner and in the dropdown rows. The list sits behind an AdapterItemsDelegate
 * built with this adapter. It is read through getData on every call, so replacing it goes through
 * setData.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.groups.AdapterItemsDelegate;

import app.binding.DateSpinnerItemBinding;

import app.ui.ViewUtils;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.diary.model.TaskDateInfo;

import kotlin.reflect.KProperty;

public final class SimpleTextAdapter extends BaseAdapter {
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SimpleTextAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    /**
     * Declared without a type argument, so getData casts the delegate's value to a list.
     */
    public final AdapterItemsDelegate dataDelegate = new AdapterItemsDelegate(this);

    public final List<TaskDateInfo> getData() {
        return (List) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setData(List<TaskDateInfo> list) {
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
        if (position < getData().size() && position >= 0) {
            // An out-of-range position leaves the dropdown text at its layout default rather than
            // throwing.
            text.setText(getData().get(position).getValue());
        }
        return dropDownView;
    }

    @Override
    public Object getItem(int position) {
        // Unlike the view methods, this lookup has no bounds check, so the position must be below
        // getCount.
        return getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and refer to a different item once the list is replaced.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DateSpinnerItemBinding inflate = DateSpinnerItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        if (position < getData().size() && position >= 0) {
            // The date layout's text field is named textPeriod; it receives the same getValue
            // string as the dropdown row.
            inflate.textPeriod.setText(getData().get(position).getValue());
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
