/*
 * Loads the user's journals and turns them into a list of group headers, each followed by its
 * lesson statements, for the statements screen. onFirstViewAttach first snapshots the
 * keyword-to-icon map into wordsWithIcons and then starts loadStatements. loadStatements runs the
 * journals use case off the UI thread and passes errors to ErrorHandler and results to
 * ResultHandler. ResultHandler keeps only each department's "class" mode, builds the items and
 * calls iconForStatement for each journal's icon. openStatement and onRetry respond to view
 * events, by navigating or by loading again.
 */
package com.tornetra.client.feature.statements.presenter;

import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.statement.view.StatementActivity;

import statement.ListItem;

import app.journal.model.DataWithException;
import app.journal.model.Department;
import app.journal.model.JournalEntity;
import app.journal.model.JournalGroupEntity;
import app.journal.model.JournalMode;
import app.journal.usecase.JournalsUseCase;
import app.navigation.StatementScreen;
import app.navigation.Router;
import app.api.StringProvider;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import moxy.InjectViewState;

import kotlin.jvm.functions.Function1;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import statements.mvp.StatementsView;

import kotlin.text.StringsKt;

@InjectViewState
public final class StatementsPresenter extends BasePresenter<StatementsView> {
    public StatementsPresenter(Router router, JournalsUseCase getJournalsUseCase, StringProvider resourceRepository) {
        super();
        this.router = router;
        this.getJournalsUseCase = getJournalsUseCase;
        this.resourceRepository = resourceRepository;
    }

    public final Router           router;
    public final JournalsUseCase  getJournalsUseCase;
    public final StringProvider   resourceRepository;
    /**
     * Stays null until onFirstViewAttach fills it, so iconForStatement must not run before that.
     * It holds the same pairs as iconsByWord, in declaration order.
     */
    public       List<Pair<String, Integer>> wordsWithIcons;

    /**
     * Keys are lowercase, either whole lesson names or word fragments. Kotlin's mapOf keeps
     * insertion order, and that order decides which fragment wins in iconForStatement's contains
     * scan.
     */
    public final Map<String, Integer> iconsByWord = MapsKt.mapOf(
        TuplesKt.to("правосл", R.drawable.ic_discipline_common),
        TuplesKt.to("класс", R.drawable.ic_discipline_common),
        TuplesKt.to("час", R.drawable.ic_discipline_common),
        TuplesKt.to("ритор", R.drawable.ic_discipline_common),
        TuplesKt.to("этик", R.drawable.ic_discipline_common),
        TuplesKt.to("религ", R.drawable.ic_discipline_common),
        TuplesKt.to("class", R.drawable.ic_discipline_common),
        TuplesKt.to("relig", R.drawable.ic_discipline_common),

        TuplesKt.to("физкультура", R.drawable.ic_discipline_sport),
        TuplesKt.to("физк", R.drawable.ic_discipline_sport),
        TuplesKt.to("физ-ра", R.drawable.ic_discipline_sport),
        TuplesKt.to("баскет", R.drawable.ic_discipline_sport),
        TuplesKt.to("футб", R.drawable.ic_discipline_sport),
        TuplesKt.to("динамическая пауза", R.drawable.ic_discipline_sport),
        TuplesKt.to("дин. пауза", R.drawable.ic_discipline_sport),
        TuplesKt.to("sport", R.drawable.ic_discipline_sport),
        TuplesKt.to("physical educaton", R.drawable.ic_discipline_sport),

        TuplesKt.to("математика", R.drawable.ic_discipline_math),
        TuplesKt.to("математ", R.drawable.ic_discipline_math),
        TuplesKt.to("алгебра", R.drawable.ic_discipline_math),
        TuplesKt.to("алгебр", R.drawable.ic_discipline_math),
        TuplesKt.to("тервер", R.drawable.ic_discipline_math),
        TuplesKt.to("теорвер", R.drawable.ic_discipline_math),
        TuplesKt.to("твис", R.drawable.ic_discipline_math),
        TuplesKt.to("твимс", R.drawable.ic_discipline_math),
        TuplesKt.to("algebr", R.drawable.ic_discipline_math),
        TuplesKt.to("math", R.drawable.ic_discipline_math),

        TuplesKt.to("геометрия", R.drawable.ic_discipline_geometry),
        TuplesKt.to("геометр", R.drawable.ic_discipline_geometry),
        TuplesKt.to("geometr", R.drawable.ic_discipline_geometry),

        TuplesKt.to("физика", R.drawable.ic_discipline_physics),
        TuplesKt.to("физик", R.drawable.ic_discipline_physics),
        TuplesKt.to("physics", R.drawable.ic_discipline_physics),

        TuplesKt.to("биология", R.drawable.ic_discipline_biology),
        TuplesKt.to("биол", R.drawable.ic_discipline_biology),
        TuplesKt.to("ботаника", R.drawable.ic_discipline_biology),
        TuplesKt.to("естеств", R.drawable.ic_discipline_biology),
        TuplesKt.to("окр. мир", R.drawable.ic_discipline_biology),
        TuplesKt.to("окр.мир", R.drawable.ic_discipline_biology),
        TuplesKt.to("окруж. мир", R.drawable.ic_discipline_biology),
        TuplesKt.to("biolog", R.drawable.ic_discipline_biology),

        TuplesKt.to("химия", R.drawable.ic_discipline_chemistry),
        TuplesKt.to("chemistr", R.drawable.ic_discipline_chemistry),

        TuplesKt.to("география", R.drawable.ic_discipline_geography),
        TuplesKt.to("geograph", R.drawable.ic_discipline_geography),

        TuplesKt.to("информатика", R.drawable.ic_discipline_informatics),
        TuplesKt.to("информат", R.drawable.ic_discipline_informatics),
        TuplesKt.to("инф. и икт", R.drawable.ic_discipline_informatics),
        TuplesKt.to("programming", R.drawable.ic_discipline_informatics),

        TuplesKt.to("литер", R.drawable.ic_disc_lit),
        TuplesKt.to("литература", R.drawable.ic_disc_lit),
        TuplesKt.to("лит-ра", R.drawable.ic_disc_lit),
        TuplesKt.to("чтение", R.drawable.ic_disc_lit),
        TuplesKt.to("literature", R.drawable.ic_disc_lit),

        TuplesKt.to("русский язык", R.drawable.ic_lan_ru),
        TuplesKt.to("рус", R.drawable.ic_lan_ru),
        TuplesKt.to("беларус", R.drawable.ic_lan_ru),
        TuplesKt.to("белорус", R.drawable.ic_lan_ru),
        TuplesKt.to("укр", R.drawable.ic_lan_ru),
        TuplesKt.to("болг", R.drawable.ic_lan_ru),
        TuplesKt.to("rus", R.drawable.ic_lan_ru),
        TuplesKt.to("bulg", R.drawable.ic_lan_ru),
        TuplesKt.to("ukr", R.drawable.ic_lan_ru),

        TuplesKt.to("письмо", R.drawable.ic_disc_extra),
        TuplesKt.to("каллигр", R.drawable.ic_disc_extra),
        TuplesKt.to("чистоп", R.drawable.ic_disc_extra),

        TuplesKt.to("иностранный язык", R.drawable.ic_disc_lang),
        TuplesKt.to("иностранные языки", R.drawable.ic_disc_lang),
        TuplesKt.to("англ", R.drawable.ic_disc_lang),
        TuplesKt.to("немец", R.drawable.ic_disc_lang),
        TuplesKt.to("испан", R.drawable.ic_disc_lang),
        TuplesKt.to("итал", R.drawable.ic_disc_lang),
        TuplesKt.to("итал", R.drawable.ic_disc_lang),
        TuplesKt.to("араб", R.drawable.ic_disc_lang),
        TuplesKt.to("китай", R.drawable.ic_disc_lang),
        TuplesKt.to("япон", R.drawable.ic_disc_lang),
        TuplesKt.to("deutch", R.drawable.ic_disc_lang),
        TuplesKt.to("lang", R.drawable.ic_disc_lang),

        TuplesKt.to("история", R.drawable.ic_disc_history),
        TuplesKt.to("history", R.drawable.ic_disc_history),

        TuplesKt.to("обществ", R.drawable.ic_disc_society),
        TuplesKt.to("граждан", R.drawable.ic_disc_society),
        TuplesKt.to("право", R.drawable.ic_disc_society),
        TuplesKt.to("law", R.drawable.ic_disc_society),
        TuplesKt.to("society", R.drawable.ic_disc_society),

        TuplesKt.to("изо", R.drawable.ic_disc_art),
        TuplesKt.to("рисов", R.drawable.ic_disc_art),
        TuplesKt.to("искусств", R.drawable.ic_disc_art),
        TuplesKt.to("мхк", R.drawable.ic_disc_art),
        TuplesKt.to("art", R.drawable.ic_disc_art),

        TuplesKt.to("музыка", R.drawable.ic_disc_muzic),
        TuplesKt.to("музык", R.drawable.ic_disc_muzic),
        TuplesKt.to("music", R.drawable.ic_disc_muzic),

        TuplesKt.to("труд", R.drawable.ic_disc_technologies),
        TuplesKt.to("техно", R.drawable.ic_disc_technologies),
        TuplesKt.to("развив", R.drawable.ic_disc_technologies),
        TuplesKt.to("деятел", R.drawable.ic_disc_technologies)
    );

    @Override
    public void onFirstViewAttach() {
        // The list must be built before loadStatements, because ResultHandler calls
        // iconForStatement, which iterates this list.
        setWordsWithIcons(MapsKt.toList(iconsByWord));
        loadStatements();
    }

    public final void loadStatements() {
        // The use case runs on the io scheduler and its result is delivered on the ui scheduler.
        // The loading indicator is shown on subscribe, and doFinally hides it after success,
        // error, completion or disposal.
        Maybe itemsSingle = getJournalsUseCase.execute(new JournalsUseCase.JournalsParams())
            .subscribeOn(getSchedulers().io())
            .observeOn(getSchedulers().ui())
            .doOnSubscribe(disposable -> getViewState().showLoading())
            .doFinally(() -> getViewState().hideLoading());

        // subscribeBy takes its handlers in the order error, empty completion, success, so a Maybe
        // that completes empty changes nothing but the loading indicator. The subscription joins
        // the presenter's disposables, and each call adds one more.
        DisposableKt.addTo(SubscribersKt.subscribeBy(itemsSingle, new ErrorHandler(), () -> Unit.INSTANCE, new ResultHandler()),
            getDisposables());
    }

    // Exact lesson-name match first, then the first keyword contained in the lesson name.
    public final int iconForStatement(JournalEntity journal) {
        // The lowercased name is looked up as a whole key first. For example, "Алгебра" becomes
        // "алгебра", which is a key, so it gets the math icon.
        Integer iconResourceId = iconsByWord.get(journal.getLessonName().toLowerCase(Locale.ROOT));

        if (iconResourceId == null) {
            // The scan stops at the first pair whose key appears in the name. For "Алгебра 7
            // класс", "класс" comes before "алгебр" in the list, so the common icon is chosen, not
            // math.
            for (Pair<String, Integer> pair : getWordsWithIcons()) {
                String wordKey = pair.getFirst();

                // The name is lowercased with Locale.ROOT and the match is case-sensitive. This
                // still matches because every key is written in lowercase.
                if (StringsKt.contains(journal.getLessonName().toLowerCase(Locale.ROOT), wordKey, false)) {
                    iconResourceId = pair.getSecond();
                    break;
                }
            }
        }

        // When neither the exact lookup nor the scan finds a key, the common discipline icon is
        // the default.
        return iconResourceId != null ? iconResourceId : R.drawable.ic_discipline_common;
    }

    public final void openStatement(ListItem.StatementItem info) {
        // The screen gets the StatementItem's data, the LessonInfo built in ResultHandler.
        router.navigateTo(new StatementScreen(info.getData()));
    }

    public final void onRetry() {
        // Retry starts a whole new load, with its own loading indicator and its own subscription.
        loadStatements();
    }

    public final List<Pair<String, Integer>> getWordsWithIcons() {
        return wordsWithIcons;
    }

    public final void setWordsWithIcons(List<Pair<String, Integer>> wordsWithIcons) {
        this.wordsWithIcons = wordsWithIcons;
    }

    /**
     * Adapts the error handler to Kotlin's Function1 so subscribeBy can call it. Every failure of
     * the use case is passed to the base presenter's error handler.
     */
    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        public final void onError(Throwable it) {
            getErrorHandler().handle(it);
        }

        @Override
        public Object invoke(Object p1) {
            // The cast relies on subscribeBy passing only Throwables to its error callback.
            onError((Throwable)p1);
            return Unit.INSTANCE;
        }
    }

    // Builds a header and statement items for every journal group of each department's "class" mode.
    private final class ResultHandler extends Lambda implements Function1 {
        ResultHandler() {
            super(1);
        }

        public final void onResult(DataWithException result) {
            // The data is cast unchecked to departments. A value of any other type fails with a
            // ClassCastException once iteration starts.
            Iterable<Department> departments = (Iterable<Department>) result.getData();
            Collection<List<JournalGroupEntity>> journalGroups = new ArrayList<>();

            for (Department department : departments) {
                JournalMode journalMode = null;

                // The loop finds the first mode whose id equals "class". Intrinsics.areEqual
                // tolerates a null id. A department with no such mode leaves journalMode null and
                // adds nothing.
                Iterator<?> modesIterator = department.getModes().iterator();

                while (true) {
                    if (modesIterator.hasNext()) {
                        Object mode = modesIterator.next();

                        if (Intrinsics.areEqual(((JournalMode) mode).getModeId(), "class")) {
                            journalMode = (JournalMode) mode;

                            break;
                        }
                    } else {
                        break;
                    }
                }

                // A "class" mode whose group list is null is also skipped, so journalGroups holds
                // only non-null lists.
                List<JournalGroupEntity> entity = journalMode != null ? journalMode.getJournalGroups() : null;

                if (entity != null) {
                    journalGroups.add(entity);
                }
            }

            // Flattening keeps department order, and then the group order within each department,
            // so the screen lists groups in that order.
            Iterable<JournalGroupEntity> itemsSource = CollectionsKt.flatten(journalGroups);

            ArrayList<ListItem> items = new ArrayList<ListItem>();

            for (JournalGroupEntity journalGroup : itemsSource) {
                // A managed group gets the managed-header string around its name. An unmanaged
                // group whose name contains ":" shows the name as it is. Any other unmanaged group
                // gets the standard header string around its name.
                items.add(new ListItem.HeaderItem(journalGroup.getGroupId(),
                    journalGroup.isManaged() || StringsKt.contains(journalGroup.getJournalName(), ":", false) ? !journalGroup.isManaged() ? journalGroup.getJournalName() : resourceRepository.getFormattedString(R.string.statements_group_header_managed, journalGroup.getJournalName()) : resourceRepository.getFormattedString(R.string.statements_group_header, journalGroup.getJournalName())));

                Iterable<JournalEntity> journals = journalGroup.getJournals();
                // collectionSizeOrDefault sizes the list to the journal count when the Iterable is
                // a Collection, and otherwise to 10.
                Collection<ListItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(journals, 10));
                for (JournalEntity journal : journals) {
                    int iconResId = iconForStatement(journal);

                    // Each item carries its key, name, icon and group name for display. The
                    // LessonInfo it also carries passes the lesson name twice, then the key, the
                    // group name and the group's journal name, and openStatement sends it to the
                    // statement screen.
                    destination.add(new ListItem.StatementItem(journal.getKey(), journal.getLessonName(), iconResId, journal.getGroupName(),
                        new StatementActivity.Companion.LessonInfo(journal.getLessonName(),
                            journal.getLessonName(), journal.getKey(), journal.getGroupName(),
                            journalGroup.getJournalName())));
                }

                // The group's statements are appended right after their header, so each header
                // comes directly before its own journals.
                items.addAll(destination);
            }

            // The view always gets the new list, even when it is empty, so an empty result clears
            // any earlier items.
            getViewState().updateStatements(items);
            // Journals kept from an earlier load come with the error that stopped this one.
            if (result.getException() != null) {
                getErrorHandler().handle(result.getException());
            }
        }

        @Override
        public Object invoke(Object p1) {
            // The cast relies on the use case's Maybe emitting DataWithException. The returned
            // Unit satisfies Function1 and is ignored.
            onResult((DataWithException)p1);
            return Unit.INSTANCE;
        }
    }
}
