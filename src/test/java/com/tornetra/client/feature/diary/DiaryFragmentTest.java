/*
 * Tests the diary section for the first student of the stub server's default data. The diary
 * fragment holds one DiaryPageFragment per week, told apart by the days string in its arguments.
 * The helpers find a page by that string, flatten its adapter items to strings, collect visible
 * texts, and find a text view by its text. The test checks the current week's rows and header and
 * the file sheet copying its link. It then checks the week before, chosen in the periods picker,
 * and the homework sheet copying its text. Both sheets write to the system clipboard, which the
 * test reads back.
 */
package com.tornetra.client.feature.diary;

import static com.tornetra.client.feature.main.SignedInMainScreen.openSection;
import static com.tornetra.client.feature.main.SignedInMainScreen.signInAndOpenTheMainScreen;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.feature.diary.view.DiaryFragment;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.main.view.MainActivity;

import app.marks.view.LessonViewModel;
import com.tornetra.client.model.diary.DiaryViewType;

import diary.homework.HomeworkSheet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diary of the data file's student, opened from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class DiaryFragmentTest {
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private final TorneTraApp app = (TorneTraApp) RuntimeEnvironment.getApplication();

    @Test
    public void theStudentsWeeksShowTheirDaysLessonsMarksAndHomeworkAndTheSheetsCopyAFileLinkAndAHomework() throws Exception {
        MainActivity main = signInAndOpenTheMainScreen(app);
        // Opens the drawer item "DiaryMenu" and returns the fragment of the given class shown for
        // it.
        DiaryFragment diary = openSection(main, "DiaryMenu", DiaryFragment.class);

        // No week holds today: the last week of the periods is the current one, 9-15 September.
        waitUntil(() -> rows(page(diary, "20240909-20240915")).contains("Percentages"));
        // The header is found among all visible texts of the diary, in the form "surname name,
        // class".
        assertTrue(texts(diary.getView()).contains("Ivanov Ivan, 5A"));
        // The order follows rows(): the day's title, then lesson name, online lesson status and
        // link, topic, homework text and mark.
        assertEquals("[Tuesday, 10 сентября, Mathematics, Started https://lessons.school1.example/5a, Percentages, "
                + "Read https://school1.example/percent and solve 4-6, 4]", rows(page(diary, "20240909-20240915")).toString());

        // A homework's file opens the file sheet, whose result the page acts on: the link is copied.
        ((View) find(page(diary, "20240909-20240915").getView(), "percent.pdf").getParent()).performClick();
        // The sheet is shown in the page's child fragment manager under this tag.
        waitUntil(() -> page(diary, "20240909-20240915").getChildFragmentManager().findFragmentByTag("FileBottomSheetDialog") != null);
        FileBottomSheetDialog fileSheet = (FileBottomSheetDialog) page(diary, "20240909-20240915").getChildFragmentManager().findFragmentByTag("FileBottomSheetDialog");
        // copyButton is set only once the sheet's view is created.
        waitUntil(() -> fileSheet.copyButton != null);
        fileSheet.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip arrives after the click is handled; its first item holds the link.
        waitUntil(() -> clipboard.hasPrimaryClip());
        assertEquals("https://school1.example/percent.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The week before shows its own days.
        diary.getBinding().spinnerContainer.spPeriods.setSelection(0);
        waitUntil(() -> rows(page(diary, "20240902-20240908")).contains("Fractions"));
        // Monday's lesson has a topic and homework; Tuesday's has a topic and a mark; neither has
        // an online lesson.
        assertEquals("[Monday, 2 сентября, Mathematics, Fractions, Page 12, exercises 1-3, Tuesday, 3 сентября, Mathematics, Decimals, 5]",
                rows(page(diary, "20240902-20240908")).toString());

        // A homework opens its sheet, which copies its text.
        TextView homework = find(page(diary, "20240902-20240908").getView(), "Page 12, exercises 1-3");
        homework.performClick();
        waitUntil(() -> page(diary, "20240902-20240908").getChildFragmentManager().findFragmentByTag("HomeworkSheet") != null);
        HomeworkSheet sheet = (HomeworkSheet) page(diary, "20240902-20240908").getChildFragmentManager().findFragmentByTag("HomeworkSheet");
        // The sheet's binding is null until its view is created.
        waitUntil(() -> sheet.getBinding() != null);
        sheet.getBinding().copyButton.performClick();
        // Unlike the file sheet, the homework sheet's copy is read right after the click, without
        // waiting.
        assertEquals("Page 12, exercises 1-3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Scans the diary's child fragments for the page whose BUNDLE_DAYS argument equals the key;
     * null while that page is not created yet.
     */
    private static DiaryPageFragment page(DiaryFragment diary, String days) {
        for (Fragment fragment : diary.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DiaryPageFragment && days.equals(fragment.requireArguments().getString(DiaryPageFragment.BUNDLE_DAYS))) {
                return (DiaryPageFragment) fragment;
            }
        }
        return null;
    }

    /** The texts of a week page's rows: days, lessons, online lessons, topics, homework, marks. */
    private static List<String> rows(DiaryPageFragment page) {
        List<String> rows = new ArrayList<>();
        // A missing page or items give an empty list, so a poll can call this before the page
        // loads.
        if (page == null || page.adapter.getItems() == null) {
            return rows;
        }
        // Each item adds strings by its type, and a type not listed adds nothing; a marks item
        // adds one string per mark.
        for (DiaryViewType row : page.adapter.getItems()) {
            if (row instanceof DiaryViewType.TitleItem) rows.add(((DiaryViewType.TitleItem) row).getTitle());
            if (row instanceof DiaryViewType.Lesson) rows.add(((DiaryViewType.Lesson) row).name);
            // An online lesson becomes its status and link joined by a space.
            if (row instanceof DiaryViewType.OnlineLessonItem) rows.add(((DiaryViewType.OnlineLessonItem) row).getStatus() + " " + ((DiaryViewType.OnlineLessonItem) row).getLink());
            if (row instanceof DiaryViewType.TopicItem) rows.add(((DiaryViewType.TopicItem) row).getTopic());
            if (row instanceof DiaryViewType.Homework) rows.add(((DiaryViewType.Homework) row).getText());
            if (row instanceof DiaryViewType.Marks) {
                for (Object mark : ((DiaryViewType.Marks) row).getMarks()) rows.add(((LessonViewModel) mark).getValue());
            }
        }
        return rows;
    }

    private static List<String> texts(Object where) {
        List<String> texts = new ArrayList<>();
        // A Fragment gives its root view; anything else is cast to View.
        View view = where instanceof Fragment ? ((Fragment) where).getView() : (View) where;
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not VISIBLE are skipped with their whole subtree, so hidden texts never
        // show up.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first, returning the first TextView whose text matches exactly, or null; unlike
     * collect, it ignores visibility.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
