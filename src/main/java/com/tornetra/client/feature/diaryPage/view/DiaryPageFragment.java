/*
 * Shows one week of diary rows in a refreshable list and passes taps on rows to sheets or to the
 * navigator. The week travels from newInstance's arguments through providePresenter into the
 * presenter, which loads it on first attach. Pull to refresh and the refresh button both call
 * loadDiary again. The presenter drives the loading, empty and error states through showLoading,
 * showDiary, hideLoading and handleError, and every link from homework, files or online lessons
 * ends in openLink.
 */
package com.tornetra.client.feature.diaryPage.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.FileListAdapter;
import app.api.StringProvider;
import app.binding.DiaryPageBinding;
import app.common.RxViewExtensions;
import app.diary.adapter.DiaryItemsAdapter;
import app.diary.adapter2.DiaryFilterDelegate;
import app.diary.adapter2.HomeworkDelegate;
import app.diary.adapter2.OnlineLessonDelegate;
import app.navigation.Navigator;
import app.navigation.OpenLinkAction;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;

import clipboard.ClipboardDelegate;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.tornetra.client.base.BaseFragment;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.client.model.diary.DiaryViewType;

import diary.homework.HomeworkSheet;

import diary2.DiaryPageView;

import io.reactivex.rxkotlin.DisposableKt;

import java.util.List;

import kotlin.Unit;

import javax.inject.Provider;

import moxy.presenter.InjectPresenter;

import ru.smolensk.teacher.R;

/**
 * One week of the diary: its days, lessons, online lessons, topics, homework and marks. A homework
 * opens the homework sheet (copy the text, open its links), a file the file sheet (whose result
 * this page acts on), an online lesson its link.
 */
public final class DiaryPageFragment extends BaseFragment implements DiaryPageView, FileListAdapter.FileClickListener,
        DiaryFilterDelegate.FilterListener, OnlineLessonDelegate.OnlineLessonClickListener, HomeworkDelegate.HomeworkClickListener {

    public static final String BUNDLE_DAYS = "BUNDLE_DAYS";

    public static final Companion Companion = new Companion();

    @InjectPresenter
    public DiaryPagePresenter presenter;

    /**
     * The presenter's provider: providePresenter takes a fresh presenter from it.
     */
    public Provider messages;
    public DiaryItemsAdapter adapter;
    public Navigator navigator;
    public SnackbarDelegate snackbarDelegate;
    public StringProvider resourceProvider;
    public DiaryPageBinding binding;

    /** Called by the presenter binder: the presenter of the week of the arguments. */
    public final DiaryPagePresenter providePresenter() {
        DiaryPagePresenter presenter = (DiaryPagePresenter) messages.get();
        // This must happen before the presenter is returned, because its first attach starts the
        // load with this week.
        presenter.setDays(requireArguments().getString(BUNDLE_DAYS));
        return presenter;
    }

    @Override
    public DiaryPageBinding getBinding() {
        // Inflated on first use and kept, so every later call returns the same views.
        if (binding == null) {
            binding = DiaryPageBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DiaryPageBinding binding = getBinding();
        binding.recyclerDiary.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerDiary.setAdapter(adapter);
        // Both refresh paths start a full reload, and showLoading turns the pull indicator on for
        // either of them.
        binding.layoutRefresh.setOnRefreshListener(() -> presenter.loadDiary());
        DisposableKt.addTo(RxViewExtensions.click(binding.buttonRefresh).subscribe(it -> presenter.loadDiary()), getDisposables());
        // The file sheet's result (copy the link, open it, download), as the message screen takes it.
        getChildFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey", getViewLifecycleOwner(),
                (key, result) -> FileBottomSheetDialog.factory.handleResult(FileBottomSheetDialog.factory.parseResult(getClass().getSimpleName(), key, result),
                        this, new ClipboardDelegate(requireContext()), requireContext(), url -> {
                            // Links chosen in the file sheet leave the same way as every other
                            // link on this page.
                            openLink((String) url);
                            return Unit.INSTANCE;
                        }));
    }

    @Override
    public void showDiary(List days) {
        adapter.submitItems(days);
        // The empty text follows the list just shown; showLoading hid it before the load started.
        ViewUtils.setVisible(getBinding().textEmpty, days.isEmpty());
    }

    @Override
    public void showLoading() {
        getBinding().layoutRefresh.setRefreshing(true);
        // A new load clears the error and empty states left by the previous one.
        ViewUtils.setVisible(getBinding().layoutError, false);
        ViewUtils.setVisible(getBinding().textEmpty, false);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutRefresh.setRefreshing(false);
    }

    @Override
    public void handleError() {
        // The error panel appears only when the list has no rows; rows from an earlier load stay
        // visible and nothing covers them.
        ViewUtils.setVisible(getBinding().layoutError, adapter.getItemCount() == 0);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    @Override
    public void onHomeworkClick(DiaryViewType.Homework homework) {
        HomeworkSheet sheet = HomeworkSheet.factory.newInstance(homework);
        // The sheet copies text through the clipboard delegate and hands its attachment links to
        // openLink.
        sheet.setClipboardCallback(new ClipboardDelegate(requireContext()));
        sheet.setAttachmentListener(this::openLink);
        sheet.show(getChildFragmentManager(), "HomeworkSheet");
    }

    @Override
    public void onFileClicked(FileViewModel file) {
        // The sheet's choice comes back through the fragment result listener that onViewCreated
        // registered on this same child fragment manager.
        FileBottomSheetDialog.Factory.create$default(FileBottomSheetDialog.factory, requireContext(), file, null, 4, null)
                .show(getChildFragmentManager(), "FileBottomSheetDialog");
    }

    @Override
    public void onOnlineLessonClick(DiaryViewType.OnlineLessonItem onlineLesson) {
        openLink(onlineLesson.getLink());
    }

    public final void openLink(String url) {
        // The link goes straight to this fragment's navigator as a Forward command carrying an
        // OpenLinkAction screen.
        navigator.applyCommands(new Command[]{new Forward(new OpenLinkAction(url))});
    }

    public static final class Companion {
        /**
         * The week string is stored under BUNDLE_DAYS, which providePresenter reads back when the
         * presenter is made.
         */
        public final DiaryPageFragment newInstance(String days) {
            DiaryPageFragment fragment = new DiaryPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_DAYS, days);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
