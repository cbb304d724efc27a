package app.marks.pager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.marksPage.view.MarksPageFragment;

import ge.d0_2;

import app.groups.FragmentItemsDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.n_2;
import se.z_2;

import we.c_2;

import xe.h_2;

/**
 * One page per period name. Pages are keyed by generated ids rather than positions, so a change of
 * names drops the old fragments instead of reusing them.
 */
public final class PeriodPagerAdapter extends FragmentStateAdapter {
   public static final h_2[] periodNamesProperties;
   public long nextItemId;
   public final FragmentItemsDelegate periodNamesState;
   public List periodIds;

   static {
      h_2[] properties = new h_2[]{z_2.d(new n_2(PeriodPagerAdapter.class, "periodNames", "getPeriodNames()Ljava/util/List;", 0))};
      periodNamesProperties = properties;
   }

   public PeriodPagerAdapter(Fragment fm) {
      super(fm);
      // Must be created before createPeriodIds runs, because that method reads getPeriodNames.
      this.periodNamesState = new FragmentItemsDelegate(this);
      this.periodIds = this.createPeriodIds();
      // On the observer callback the ids are rebuilt, so they always match the current list of
      // names.
      this.F(new RecyclerView.AdapterDataObserver() {
         @Override
         public void a() {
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
      // Must agree with getItemId. FragmentStateAdapter uses it to decide which saved fragments to
      // discard.
      return this.periodIds.contains(itemId);
   }

   @Override
   public Fragment createFragment(int position) {
      return MarksPageFragment.Companion.newInstance((String)this.getPeriodNames().get(position));
   }

   @Override
   public int getItemCount() {
      return this.getPeriodNames().size();
   }

   // Gives every page a new id, so pages are recreated after the period names change
   public final List createPeriodIds() {
      Iterable range = new c_2(1, this.getPeriodNames().size());
      ArrayList ids = new ArrayList<>(ge.o_2.q(range, 10));
      Iterator iterator = range.iterator();
      while (iterator.hasNext()) {
         ((d0_2)iterator).a();
         // nextItemId only grows, so ids from an earlier call are never given out again.
         ids.add(this.nextItemId++);
      }
      return ids;
   }

   @Override
   public long getItemId(int position) {
      List ids = this.periodIds;
      // Positions outside the checked range return -1 instead of reading the list.
      return ((Number)(position >= 0 && position <= ge.n_2.j(ids) ? ids.get(position) : Long.valueOf(-1L))).longValue();
   }

   public final List getPeriodNames() {
      return this.periodNamesState.getValue(this, periodNamesProperties[0]);
   }

   public final void setPeriodNames(List periodNames) {
      this.periodNamesState.setValue(this, periodNamesProperties[0], periodNames);
   }
}
