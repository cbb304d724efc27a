/*
 * Renders online-lesson rows of the diary list in a RecyclerView through the AdapterDelegates
 * library. The adapter asks isForViewType which items belong here, calls onCreateViewHolder to
 * inflate OnlineLessonBinding, then binds each item, and bind picks an icon, tint and caption from
 * the lesson status. Every holder reaches the single listener held by its outer delegate, so that
 * listener receives taps on every online-lesson row this delegate creates.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OnlineLessonBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.smolensk.teacher.R;

public final class OnlineLessonDelegate extends AbsListItemAdapterDelegate {
   /**
    * Final and set only in the constructor, so all holders built by this delegate report taps to
    * the same listener.
    */
   public final OnlineLessonDelegate.OnlineLessonClickListener listener;

   public OnlineLessonDelegate(OnlineLessonDelegate.OnlineLessonClickListener onOnlineLessonClickListener) {
      super();
      this.listener = onOnlineLessonClickListener;
   }

   /**
    * Static read of listener, used by the holder's static click helper, which has no implicit
    * outer instance.
    */
   public static final OnlineLessonDelegate.OnlineLessonClickListener access$getListener(OnlineLessonDelegate delegate) {
      return delegate.listener;
   }

   @Override
   public boolean isForViewType(Object item, List items, int position) {
      // The cast requires every list item to be a DiaryViewType; items of any subtype other than
      // OnlineLessonItem are left to other delegates.
      return this.isOnlineLessonItem((DiaryViewType)item, items, position);
   }

   @Override
   public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
      // AdapterDelegates routes here only items this delegate claimed and holders it created, so
      // both casts match.
      this.bindOnlineLesson((DiaryViewType.OnlineLessonItem)item, (OnlineLessonDelegate.OnlineLessonViewHolder)viewHolder, payloads);
   }

   public boolean isOnlineLessonItem(DiaryViewType item, List items, int position) {
      return item instanceof DiaryViewType.OnlineLessonItem;
   }

   public void bindOnlineLesson(DiaryViewType.OnlineLessonItem item, OnlineLessonDelegate.OnlineLessonViewHolder viewHolder, List payloads) {
      // Payloads are ignored, so every rebind redraws the whole row.
      viewHolder.bind(item);
   }

   @Override
   public OnlineLessonDelegate.OnlineLessonViewHolder onCreateViewHolder(ViewGroup parent) {
      // The parent is passed so the row's layout params are resolved, but RecyclerView attaches
      // the view itself.
      OnlineLessonBinding binding = OnlineLessonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new OnlineLessonDelegate.OnlineLessonViewHolder(binding);
   }

   public final class OnlineLessonViewHolder extends RecyclerView.ViewHolder {
      public final OnlineLessonBinding binding;

      public OnlineLessonViewHolder(OnlineLessonBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public static final void bindOnlineLesson$onOnlineLessonClicked(OnlineLessonDelegate delegate, DiaryViewType.OnlineLessonItem onlineLesson, View view) {
         OnlineLessonDelegate.access$getListener(delegate).onOnlineLessonClick(onlineLesson);
      }

      public final void bind(DiaryViewType.OnlineLessonItem onlineLesson) {
         View root = this.itemView;
         // Captured so the click lambda can reach the outer delegate's listener.
         OnlineLessonDelegate delegate = OnlineLessonDelegate.this;
         // Created and Started each get their own icon, tint and caption; any other status shows
         // the soon icon in gray with an empty caption, so a recycled row never keeps text from an
         // earlier lesson.
         switch (onlineLesson.getStatus()) {
         case Created:
            this.binding.iconOnlineLesson.setImageResource(R.drawable.ic_online_soon);
            this.binding.iconOnlineLesson.setColorFilter(ContextCompat.getColor(root.getContext(), R.color.darkGray));
            this.binding.textOnlineLesson.setText(root.getContext().getString(R.string.online_lesson_soon));
            break;
         case Started:
            this.binding.iconOnlineLesson.setImageResource(R.drawable.ic_online_button_on);
            this.binding.iconOnlineLesson.setColorFilter(ContextCompat.getColor(root.getContext(), R.color.primaryAppColor));
            this.binding.textOnlineLesson.setText(root.getContext().getString(R.string.online_lesson_started));
            break;
         default:
            this.binding.iconOnlineLesson.setImageResource(R.drawable.ic_online_soon);
            this.binding.iconOnlineLesson.setColorFilter(ContextCompat.getColor(root.getContext(), R.color.darkGray));
            this.binding.textOnlineLesson.setText("");
         }

         // Replaced on every bind, so a recycled row reports the item it now shows rather than the
         // one bound before.
         root.setOnClickListener(view -> bindOnlineLesson$onOnlineLessonClicked(delegate, onlineLesson, view));
      }
   }

   /**
    * Receives the item bound to the tapped row itself, not its adapter position.
    */
   public interface OnlineLessonClickListener {
      void onOnlineLessonClick(DiaryViewType.OnlineLessonItem onlineLesson);
   }
}
