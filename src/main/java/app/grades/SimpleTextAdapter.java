/*
 * A RecyclerView adapter that shows a list of strings, one FinalGradesItemTitleBinding row each,
 * bound through StringViewHolder. setItems replaces the whole list and redraws every row.
 */
package app.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.FinalGradesItemTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextAdapter extends RecyclerView.Adapter<StringViewHolder> {

    public final List items;

    public SimpleTextAdapter() {
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StringViewHolder stringViewHolder, int i) {
        Intrinsics.checkNotNullParameter(stringViewHolder, "holder");
        // The cast to String fails for an element of another type. A null element is allowed and
        // is shown as empty text by bindText.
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
        // The element references are copied into the adapter's own list, so the caller may keep
        // changing the list it passed in.
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
