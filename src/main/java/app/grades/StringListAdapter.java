/*
 * Shows a list of strings as FinalGradesItemTitleBinding rows through StringViewHolder. It uses
 * the same row layout and holder as SimpleTextAdapter, but creates its list in the field
 * initializer instead of a constructor.
 */
package app.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.FinalGradesItemTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends RecyclerView.Adapter<StringViewHolder> {

    public final List items = new ArrayList();

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StringViewHolder stringViewHolder, int i) {
        Intrinsics.checkNotNullParameter(stringViewHolder, "holder");
        // Each element must be a String or null. A null element becomes empty text in bindText.
        stringViewHolder.bindText((String) this.items.get(i));
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FinalGradesItemTitleBinding inflate = FinalGradesItemTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StringViewHolder(inflate);
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items.clear();
        // Replacing the contents and calling notifyDataSetChanged means every visible row is
        // rebound, even rows whose text did not change.
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
