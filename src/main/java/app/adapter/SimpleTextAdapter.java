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

import se.k_2;
import se.n_2;
import se.z_2;

import app.diary.model.TaskDateInfo;

import xe.h_2;

public final class SimpleTextAdapter extends BaseAdapter {
    /**
     * The single entry is the property descriptor passed to the delegate on every read and write
     * of data.
     */
    public static final h_2[] $$delegatedProperties = {z_2.d(new n_2(SimpleTextAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    public final AdapterItemsDelegate<List<TaskDateInfo>> dataDelegate = new AdapterItemsDelegate<>(this);

    public final List<TaskDateInfo> getData() {
        return (List) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setData(List<TaskDateInfo> list) {
        // Null is rejected here before the delegate sees the list.
        k_2.f(list, "<set-?>");
        this.dataDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        k_2.f(viewGroup, "parent");
        // The convertView argument is ignored and a new view is inflated on every call.
        View dropDownView = ViewUtils.inflate(viewGroup, R.layout.spinner_text_dropdown_item, false, 2, (Object) null);
        TextView text = (TextView) dropDownView.findViewById(com.google.firebase.R.id.text);
        // Positions outside the current data leave the row's text unset instead of throwing, so a
        // stale position after setData still yields a view.
        if (position < getData().size() && position >= 0) {
            text.setText(getData().get(position).getValue());
        }
        return dropDownView;
    }

    @Override
    public Object getItem(int position) {
        // Unlike the view methods, this does no bounds check and throws for a position outside the
        // data.
        return getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        k_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // A fresh binding is inflated on every call and the recycled view is not reused.
        DateSpinnerItemBinding inflate = DateSpinnerItemBinding.inflate(from, viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        if (position < getData().size() && position >= 0) {
            inflate.textPeriod.setText(getData().get(position).getValue());
        }
        ConstraintLayout root = inflate.getRoot();
        k_2.e(root, "binding.root");
        return root;
    }
}
