/*
 * A ViewPager2 adapter for diary weeks that gives each position an id from a rising counter
 * instead of the position itself. setItems replaces the weeks and their ids together, and
 * getItemId and containsItem both answer from that id list.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The diary's week pages, one DiaryPageFragment per week (its days as "dd.MM.yyyy-dd.MM.yyyy"). A
 * new list of weeks gives the pages new ids, so the old page fragments are not reused.
 */
public final class DiaryPagerAdapter extends FragmentStateAdapter {
    public final List<String> items = new ArrayList<>();
    public final List<Long> itemIds = new ArrayList<>();
    /**
     * Only increased here: two lists of 3 weeks get ids 0 to 2, then 3 to 5.
     */
    public long nextId;

    public DiaryPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public final void setItems(List<String> weeks) {
        items.clear();
        items.addAll(weeks);
        itemIds.clear();
        // One new id per week, so items and itemIds always have the same length.
        for (int i = 0; i < weeks.size(); i++) {
            itemIds.add(nextId++);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        return DiaryPageFragment.Companion.newInstance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Must agree with containsItem, because FragmentStateAdapter uses containsItem to drop the
        // fragments of ids no longer present.
        return itemIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }
}
