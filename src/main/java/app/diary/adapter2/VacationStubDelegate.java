/*
 * Places a fixed vacation placeholder row in the diary RecyclerView: isForViewType claims
 * VacationStubItem entries, onCreateViewHolder inflates item_diary_vacation_stub through
 * ViewUtils, and binding changes nothing because the row shows no per-item data.
 */
package app.diary.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.smolensk.teacher.R;

import app.ui.ViewUtils;

public final class VacationStubDelegate extends AbsListItemAdapterDelegate {
   @Override
   public boolean isForViewType(Object item, List items, int position) {
      // The cast requires every list item to be a DiaryViewType; only VacationStubItem entries are
      // claimed here.
      return this.isVacationItem((DiaryViewType)item, items, position);
   }

   @Override
   public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
      this.bindVacation((DiaryViewType.VacationStubItem)item, (VacationStubDelegate.VacationStubViewHolder)viewHolder, payloads);
   }

   public boolean isVacationItem(DiaryViewType item, List items, int position) {
      return item instanceof DiaryViewType.VacationStubItem;
   }

   public void bindVacation(DiaryViewType.VacationStubItem item, VacationStubDelegate.VacationStubViewHolder viewHolder, List payloads) {
      // The item is never read, since the layout is the same for every vacation entry.
      viewHolder.bind();
   }

   @Override
   public VacationStubDelegate.VacationStubViewHolder onCreateViewHolder(ViewGroup parent) {
      return new VacationStubDelegate.VacationStubViewHolder(ViewUtils.inflate(parent, R.layout.item_diary_vacation_stub, false, 2, null));
   }

   public final class VacationStubViewHolder extends RecyclerView.ViewHolder {
      public VacationStubViewHolder(View view) {
         super(view);
      }

      /**
       * Left empty because nothing on the row varies, so a recycled stub needs no reset.
       */
      public final void bind() {
      }
   }
}
