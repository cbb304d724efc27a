/*
 * Pages a fragment through the list of week periods, creating one SchedulePageFragment per period
 * string. Each page has a long id taken from a counter that only grows. The whole id list is
 * rebuilt whenever the adapter gets an onChanged notification, so containsItem stops recognizing
 * earlier ids and FragmentStateAdapter drops their fragments. The week list itself lives in
 * FragmentItemsDelegate and is read and written through the weekPeriods property metadata built in
 * the static block.
 */
package app.schedule.pager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.groups.FragmentItemsDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

public final class SchedulePagerAdapter extends FragmentStateAdapter {
    /**
     * Property metadata for weekPeriods, built once in the static initializer and passed to the
     * delegate's getValue and setValue.
     */
    public static final KProperty[] weekPeriodsProperties;
    /**
     * Next page id to hand out. It is never reset, so ids from one rebuild never come back in a
     * later one.
     */
    public long nextId;
    public List periodIds;

    public final FragmentItemsDelegate weekPeriodsDelegate;

    public final List getWeekPeriods() {
        return (List) this.weekPeriodsDelegate.getValue(this, weekPeriodsProperties[0]);
    }

    public SchedulePagerAdapter(final Fragment fm) {
        super(fm);
        this.weekPeriodsDelegate = new FragmentItemsDelegate(this);
        // The delegate must exist before this call, because buildPeriodIds reads getWeekPeriods.
        this.periodIds = this.buildPeriodIds();
        // Fresh ids after every data change, so old page fragments are not reused.
        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only full onChanged notifications rebuild the ids. Range notifications such as
                // item inserts keep the current id list.
                periodIds = buildPeriodIds();
            }
        });
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter asks this about its saved fragments. An id left over from an
        // earlier rebuild returns false, so that fragment is discarded.
        return this.periodIds.contains(itemId);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each page receives its week period as a String.
        return SchedulePageFragment.Companion.newInstance((String) this.getWeekPeriods().get(position));
    }

    @Override
    public int getItemCount() {
        return this.getWeekPeriods().size();
    }

    // One new id per week period.
    public final List buildPeriodIds() {
        // For 0 periods the range is empty and the list is empty. For 3 periods with nextId at 5,
        // the ids are [5, 6, 7] and nextId ends at 8.
        IntRange range = new IntRange(1, this.getWeekPeriods().size());
        List ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            ids.add(nextId++);
        }

        return ids;
    }

    // Positions outside the id list map to -1.
    @Override
    public long getItemId(int position) {
        // getLastIndex is size minus 1, so an empty id list sends every position to -1.
        return ((Number) (position >= 0 && position <= CollectionsKt.getLastIndex(this.periodIds) ? this.periodIds.get(position) : Long.valueOf(-1L))).longValue();
    }

    public final void setWeekPeriods(List value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // Writes through the same delegate and property metadata that getWeekPeriods reads.
        this.weekPeriodsDelegate.setValue(this, weekPeriodsProperties[0], value);
    }


    static  {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SchedulePagerAdapter.class, "weekPeriods", "getWeekPeriods()Ljava/util/List;", 0));
        weekPeriodsProperties = properties;
    }
}
