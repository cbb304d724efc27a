/*
 * Shows topic rows of the diary list in a RecyclerView through AdapterDelegates: isForViewType
 * claims TopicItem entries, onCreateViewHolder inflates DiaryTopicBinding, and binding copies the
 * item's topic text into textTopic.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DiaryTopicBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class TopicDelegate extends AbsListItemAdapterDelegate {
   @Override
   public boolean isForViewType(Object item, List items, int position) {
      // The cast requires every list item to be a DiaryViewType; only TopicItem entries are
      // claimed here.
      return this.isTopicItem((DiaryViewType)item, items, position);
   }

   @Override
   public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
      // Payloads are ignored, so each rebind sets the full text again.
      this.bindTopic((DiaryViewType.TopicItem)item, (TopicDelegate.TopicViewHolder)viewHolder, payloads);
   }

   public boolean isTopicItem(DiaryViewType item, List items, int position) {
      return item instanceof DiaryViewType.TopicItem;
   }

   public void bindTopic(DiaryViewType.TopicItem item, TopicDelegate.TopicViewHolder viewHolder, List payloads) {
      viewHolder.bind(item);
   }

   @Override
   public TopicDelegate.TopicViewHolder onCreateViewHolder(ViewGroup parent) {
      // Not attached to the parent here; RecyclerView adds the row after the holder is returned.
      DiaryTopicBinding binding = DiaryTopicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new TopicDelegate.TopicViewHolder(binding);
   }

   public final class TopicViewHolder extends RecyclerView.ViewHolder {
      public final DiaryTopicBinding binding;

      public TopicViewHolder(DiaryTopicBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(DiaryViewType.TopicItem topic) {
         // Overwritten on every bind, so a recycled row never shows a previous topic.
         this.binding.textTopic.setText(topic.getTopic());
      }
   }
}
