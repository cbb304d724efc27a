package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.groups.AdapterItemsDelegate;

import app.binding.SpinnerTextDropdownItemBinding;
import app.binding.SpinnerStudentItemBinding;

import se.k_2;
import se.n_2;
import se.z_2;

import app.students.NamePair;

import xe.h_2;

public final class PairTextAdapter extends BaseAdapter {
    public static final h_2[] $$delegatedProperties = {z_2.d(new n_2(PairTextAdapter.class, "data", "getData()Ljava/util/List;", 0))};
    public final AdapterItemsDelegate<List<NamePair>> dataDelegate = new AdapterItemsDelegate<>(this);

    public final List<NamePair> getData() {
        return (List) this.dataDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setData(List<NamePair> list) {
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
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // A new binding is inflated on every call and the recycled view argument is ignored.
        SpinnerTextDropdownItemBinding inflate = SpinnerTextDropdownItemBinding.inflate(from, viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // There is no bounds check here, so a position outside the data throws instead of
        // rendering an empty row as the other adapters do.
        NamePair namePair = getData().get(position);
        // Shows the second element first, separated by a comma, as in "Second, First".
        inflate.text.setText(namePair.getSecond() + ", " + namePair.getFirst());
        ConstraintLayout root = inflate.getRoot();
        k_2.e(root, "binding.root");
        return root;
    }

    @Override
    public Object getItem(int position) {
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
        SpinnerStudentItemBinding inflate = SpinnerStudentItemBinding.inflate(from, viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        NamePair namePair = getData().get(position);
        // Uses the same "second, first" order as the drop-down, so the collapsed and expanded
        // views match.
        inflate.studentNameText.setText(namePair.getSecond() + ", " + namePair.getFirst());
        ConstraintLayout root = inflate.getRoot();
        k_2.e(root, "binding.root");
        return root;
    }
}
