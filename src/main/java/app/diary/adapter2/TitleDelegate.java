/*
 * Shows diary title rows in a RecyclerView through AdapterDelegates: isForViewType claims
 * TitleItem entries, onCreateViewHolder inflates DiaryDayBinding, and binding copies the item's
 * title into textDayName.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DiaryDayBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class TitleDelegate extends AbsListItemAdapterDelegate {
   @Override
   public boolean isForViewType(Object item, List items, int position) {
      // The cast requires every list item to be a DiaryViewType; only TitleItem entries are
      // claimed here.
      return this.isTitleItem((DiaryViewType)item, items, position);
   }

   @Override
   public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
      // Payloads are ignored, so each rebind sets the full text again.
      this.bindTitle((DiaryViewType.TitleItem)item, (TitleDelegate.TitleViewHolder)viewHolder, payloads);
   }

   public boolean isTitleItem(DiaryViewType item, List items, int position) {
      return item instanceof DiaryViewType.TitleItem;
   }

   public void bindTitle(DiaryViewType.TitleItem item, TitleDelegate.TitleViewHolder viewHolder, List payloads) {
      viewHolder.bind(item);
   }

   @Override
   public TitleDelegate.TitleViewHolder onCreateViewHolder(ViewGroup parent) {
      // Not attached to the parent here; RecyclerView adds the row after the holder is returned.
      DiaryDayBinding binding = DiaryDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new TitleDelegate.TitleViewHolder(binding);
   }

   public final class TitleViewHolder extends RecyclerView.ViewHolder {
      public final DiaryDayBinding binding;

      public TitleViewHolder(DiaryDayBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(DiaryViewType.TitleItem title) {
         // Overwritten on every bind, so a recycled row never shows a previous title.
         this.binding.textDayName.setText(title.getTitle());
      }
   }
}
