/*
 * Holds one row whose single title view shows a line of text.
 */
package app.grades;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FinalGradesItemTitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StringViewHolder extends RecyclerView.ViewHolder {

    public final FinalGradesItemTitleBinding binding;

    public StringViewHolder(FinalGradesItemTitleBinding finalGradesItemTitleBinding) {
        super(finalGradesItemTitleBinding.getRoot());
        Intrinsics.checkNotNullParameter(finalGradesItemTitleBinding, "binding");
        this.binding = finalGradesItemTitleBinding;
    }

    public final void bindText(String str) {
        // Null becomes empty text, so a reused row never keeps the string from an earlier binding.
        this.binding.title.setText(str == null ? "" : str);
    }
}
