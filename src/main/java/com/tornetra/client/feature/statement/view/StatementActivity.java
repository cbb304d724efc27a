package com.tornetra.client.feature.statement.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.base.BaseActivity;
import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.JournalColumnOperatonBottomSheetDialog;
import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationBottomSheetDialog;
import com.tornetra.client.feature.statement.presenter.StatementPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.adapter.PeriodAdapter;
import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.ColumnOperationViewType;
import app.groups.KeyboardAnimationDelegate;
import app.base.PeriodsView;
import app.binding.StatementBinding;
import app.diary.model.ReportItem;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.statement.viewstate.StatementView;
import app.ui.ViewUtils;
import app.ui.delegates.DetailInfoDelegate;
import app.ui.delegates.StatusDelegate;
import app.ui.delegates.TextInfoDelegate;
import app.ui.ratings.RatingAdapter;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * The statement grid of one journal (STATEMENT_DATA_KEY): the period picker, the lessons' columns,
 * the students' rows and their marks, the totals column that can be hidden. A mark opens the
 * evaluation sheet, a column's title the column-operation sheet, a total the final-mark sheet.
 */
public final class StatementActivity extends BaseActivity implements StatementView, TextInfoDelegate.TextInfoClickListener,
        DetailInfoDelegate.DetailClickListener, StatusDelegate.StatusClickListener {
    public static final String STATEMENT_DATA_KEY = "STATEMENT_DATA_KEY";

    public KeyboardAnimationDelegate keyboardAnimationDelegate;
    public RatingAdapter marksAdapter;
    public RatingAdapter namesAdapter;
    public RatingAdapter titleAdapter;
    public RatingAdapter totalAdapter;
    public Navigator navigator;
    public PeriodAdapter periodsSpinnerAdapter;
    public Provider<StatementPresenter> providerPresenter;
    public SnackbarDelegate snackbarDelegate;

    @InjectPresenter
    public StatementPresenter presenter;

    public StatementBinding binding;

    @ProvidePresenter
    public final StatementPresenter providePresenter() {
        return providerPresenter.get();
    }

    @Override
    public Navigator getNavigator() {
        return navigator;
    }

    @Override
    public StatementBinding getBinding() {
        if (binding == null) {
            binding = StatementBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initViews() {
        StatementBinding binding = getBinding();
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        binding.titleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.titleList.setAdapter(titleAdapter);
        binding.nameList.setLayoutManager(new LinearLayoutManager(this));
        binding.nameList.setAdapter(namesAdapter);
        binding.markList.setAdapter(marksAdapter);
        binding.totalList.setAdapter(totalAdapter);
        // The journal's header opens its lessons (SyviLinActivity, through StatementLessonsScreen).
        binding.statementClassInfo.setOnClickListener(v -> presenter.openLessonDetails());
        // The parts scroll together: the titles and the marks sideways, the names, marks and
        // totals up and down.
        binding.markHScrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> binding.titleHScrollView.scrollTo(x, 0));
        binding.titleHScrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> binding.markHScrollView.scrollTo(x, 0));
        binding.markVScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            binding.nameVScrollView.scrollTo(0, y);
            binding.totalVScrollView.scrollTo(0, y);
        });
        binding.nameVScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> binding.markVScrollView.scrollTo(0, y));
        binding.totalVScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, x, y, oldX, oldY) -> binding.markVScrollView.scrollTo(0, y));
        binding.spPeriods.setAdapter(periodsSpinnerAdapter);
        binding.spPeriods.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.onPeriodSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The sheets' choices come back as fragment results.
        getSupportFragmentManager().setFragmentResultListener(EvaluationBottomSheetDialog.DialogResult.KEY, this, (key, bundle) -> {
            EvaluationBottomSheetDialog.DialogResult result = EvaluationBottomSheetDialog.Companion.parseResult(bundle);
            if (result != null && result.isSuccess()) {
                presenter.onEvaluationResult(result);
            }
        });
        getSupportFragmentManager().setFragmentResultListener(JournalColumnOperatonBottomSheetDialog.DIALOG_RESULT_KEY, this, (key, bundle) -> {
            JournalColumnOperatonBottomSheetDialog.DialogResult result = JournalColumnOperatonBottomSheetDialog.Companion.getDialogResult(bundle);
            if (result == null || !result.isSuccess()) {
                return;
            }
            if (result.getItemClicked() instanceof ColumnOperationViewType.Action) {
                presenter.onColumnOperationClicked(result.getLessonKey(), (ColumnOperationViewType.Action) result.getItemClicked());
            } else if (result.getItemClicked() instanceof ColumnOperationViewType.EvaluationType) {
                presenter.changeColumnType(result.getLessonKey(), (ColumnOperationViewType.EvaluationType) result.getItemClicked());
            }
        });
        showTotals(!presenter.isRightColumnHidden());
        binding.totalColumnToggleButton.setOnClickListener(v -> {
            boolean hide = !presenter.isRightColumnHidden();
            presenter.setRightColumnHidden(hide);
            showTotals(!hide);
        });
    }

    public final void showTotals(boolean visible) {
        ViewUtils.setVisible(getBinding().totalVScrollView, visible);
        ViewUtils.setVisible(getBinding().totalTitle, visible);
    }

    @Override
    public void show(List names, List titles, List marks, List averages, List periodMarks, String title, Integer position) {
        StatementBinding binding = getBinding();
        ViewUtils.setVisible(binding.noInfoView, titles.isEmpty());
        binding.markList.setLayoutManager(new GridLayoutManager(this, Math.max(titles.size(), 1)));
        titleAdapter.updateItems(titles);
        namesAdapter.updateItems(names);
        marksAdapter.updateItems(marks);
        // Each student's row of totals: the average, then the period's mark.
        List<ReportItem> totals = new ArrayList<>();
        for (int i = 0; i < averages.size(); i++) {
            totals.add((ReportItem) averages.get(i));
            if (i < periodMarks.size()) {
                totals.add((ReportItem) periodMarks.get(i));
            }
        }
        binding.totalList.setLayoutManager(new GridLayoutManager(this, periodMarks.isEmpty() ? 1 : 2));
        totalAdapter.updateItems(totals);
        binding.totalTitle.setText(title);
        if (position != null) {
            binding.titleList.scrollToPosition(position);
        }
    }

    @Override
    public void showTitle(String title, String subtitle, String caption) {
        setTitle(title);
        getBinding().className.setText(subtitle);
        getBinding().description.setText(caption);
    }

    @Override
    public void showPeriods(PeriodsView.WeeksInfo periods) {
        List<PeriodAdapter.Period> items = new ArrayList<>();
        for (int i = 0; i < periods.getNames().size(); i++) {
            items.add(new PeriodAdapter.Period((String) periods.getNames().get(i), i == periods.getCurrentIndex(), i == periods.getSelectedIndex()));
        }
        periodsSpinnerAdapter.setData(items);
        if (periods.getSelectedIndex() >= 0 && periods.getSelectedIndex() < items.size()) {
            getBinding().spPeriods.setSelection(periods.getSelectedIndex());
        }
    }

    @Override
    public void showCurrentPeriod(int period) {
        periodsSpinnerAdapter.selectIndex(period);
        getBinding().periodTitle.setText(period < periodsSpinnerAdapter.getCount() ? periodsSpinnerAdapter.getData().get(period).getName() : "");
    }

    @Override
    public void showColumnOperationDialog(String title, String subtitle, String description, List operations) {
        JournalColumnOperatonBottomSheetDialog.Companion.newInstance(title, subtitle, operations, description)
                .show(getSupportFragmentManager(), JournalColumnOperatonBottomSheetDialog.class.getName());
    }

    @Override
    public void showEvaluationDialog(String title, String subtitle, List evaluations, String currentValue, String comment,
                                     boolean isEditable, String hint, String placeholder, boolean isFinal) {
        EvaluationBottomSheetDialog.Companion.newInstance(title, subtitle, evaluations, currentValue, comment, isEditable, hint, placeholder, isFinal)
                .show(getSupportFragmentManager(), EvaluationBottomSheetDialog.class.getName());
    }

    @Override
    public void onInfoClicked(ReportItem.Mark info) {
        presenter.showCellInfo(info);
    }

    @Override
    public void onDetailClicked(ReportItem.Title item) {
        presenter.showColumnOperations(item);
    }

    @Override
    public void onStatusClicked(ReportItem.Total item) {
        presenter.showEvaluationDialog(item);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    @Override
    public void showLoading() {
        ViewUtils.setVisible(getBinding().progressBar, true);
    }

    @Override
    public void hideLoading() {
        ViewUtils.setVisible(getBinding().progressBar, false);
    }

    public static final class Companion {

        /**
         * The journal a statement is opened for, handed on under STATEMENT_DATA_KEY.
         */
        public static final class LessonInfo implements Serializable {
            public final String id;
            public String name;
            public final String key;
            public final String group;
            public final String className;

            public LessonInfo(String id, String name, String key, String group, String className) {
                this.id = id;
                this.name = name;
                this.key = key;
                this.group = group;
                this.className = className;
            }

            /** Each field whose bit is set in the mask is left out and is empty. */
            public LessonInfo(String id, String name, String key, String group, String className, int mask, Object marker) {
                this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : key,
                        (mask & 8) != 0 ? "" : group, (mask & 16) != 0 ? "" : className);
            }

            public final String getId() {
                return id;
            }

            public final String getName() {
                return name;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final String getKey() {
                return key;
            }

            public final String getGroup() {
                return group;
            }

            public final String getClassName() {
                return className;
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof LessonInfo)) {
                    return false;
                }
                LessonInfo info = (LessonInfo) other;
                return Objects.equals(id, info.id) && Objects.equals(name, info.name) && Objects.equals(key, info.key)
                        && Objects.equals(group, info.group) && Objects.equals(className, info.className);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, name, key, group, className);
            }

            @Override
            public String toString() {
                return "LessonInfo(id=" + id + ", name=" + name + ", key=" + key + ", group=" + group + ", className=" + className + ")";
            }
        }
    }
}
