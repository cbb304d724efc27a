/*
 * Pages a ViewPager2 through marks periods, one MarksPageFragment per period name. The names live
 * in a FragmentItemsDelegate reached through the periodNames property reference, and a parallel
 * list of long ids gives each page its identity for FragmentStateAdapter. When the adapter reports
 * a full data change, the observer replaces all ids with fresh ones, so containsItem rejects the
 * old fragments and createFragment builds new pages for the current names.
 */
package app.marks.pager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import app.groups.FragmentItemsDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;

public final class PeriodPagerAdapter extends FragmentStateAdapter {
   /**
    * Property reference handed to the delegate's getValue and setValue; its single entry is index
    * 0.
    */
   public static final KProperty[] periodNamesProperties;
   /**
    * Only ever incremented, so ids from an earlier name list are never handed out again.
    */
   public long nextItemId;
   public final FragmentItemsDelegate periodNamesState;
   public List periodIds;

   static {
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PeriodPagerAdapter.class, "periodNames", "getPeriodNames()Ljava/util/List;", 0))};
      periodNamesProperties = properties;
   }

   public PeriodPagerAdapter(Fragment fm) {
      super(fm);
      // Must be assigned before createPeriodIds runs on the next line, because that method reads
      // the names through this delegate.
      this.periodNamesState = new FragmentItemsDelegate(this);
      this.periodIds = this.createPeriodIds();
      // Only onChanged is overridden, so ranged notifications such as item inserts keep the
      // current ids.
      this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
         @Override
         public void onChanged() {
            PeriodPagerAdapter adapter = PeriodPagerAdapter.this;
            PeriodPagerAdapter.access$setPeriodIds(adapter, PeriodPagerAdapter.access$createPeriodIds(adapter));
         }
      });
   }

   public static final List access$createPeriodIds(PeriodPagerAdapter adapter) {
      return adapter.createPeriodIds();
   }

   public static final void access$setPeriodIds(PeriodPagerAdapter adapter, List periodIds) {
      adapter.periodIds = periodIds;
   }

   @Override
   public boolean containsItem(long itemId) {
      // FragmentStateAdapter asks this whether a kept fragment still belongs; any id from before
      // the last regeneration returns false.
      return this.periodIds.contains(itemId);
   }

   @Override
   public Fragment createFragment(int position) {
      // The position indexes the current name list, and the fragment receives only the name.
      return MarksPageFragment.Companion.newInstance((String)this.getPeriodNames().get(position));
   }

   @Override
   public int getItemCount() {
      return this.getPeriodNames().size();
   }

   // Gives every page a new id, so pages are recreated after the period names change
   public final List createPeriodIds() {
      // With 3 names and nextItemId at 0, the range 1..3 yields ids [0, 1, 2]; a later call with 2
      // names yields [3, 4]. With no names the range is empty and so is the list.
      Iterable range = new IntRange(1, this.getPeriodNames().size());
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();
      while (iterator.hasNext()) {
         ((IntIterator)iterator).nextInt();
         ids.add(this.nextItemId++);
      }
      return ids;
   }

   @Override
   public long getItemId(int position) {
      List ids = this.periodIds;
      // Positions outside the id list give -1 instead of throwing; with ids [3, 4], position 1
      // gives 4 and position 2 gives -1.
      return ((Number)(position >= 0 && position <= CollectionsKt.getLastIndex(ids) ? ids.get(position) : Long.valueOf(-1L))).longValue();
   }

   public final List getPeriodNames() {
      return this.periodNamesState.getValue(this, periodNamesProperties[0]);
   }

   public final void setPeriodNames(List periodNames) {
      this.periodNamesState.setValue(this, periodNamesProperties[0], periodNames);
   }
}
