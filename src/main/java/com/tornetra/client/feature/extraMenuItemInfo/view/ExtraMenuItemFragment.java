/*
 * Shows an extra menu page in a web view built in code, with a student spinner above it. The
 * presenter sends the student list through showStudents. Choosing a student, by hand or from code,
 * calls selectStudent and then showSavedStudent, and updatePage then loads the item's link with
 * that student's id filled in. Every link the page tries to follow goes to the presenter's openUrl
 * instead of loading in place.
 */
package com.tornetra.client.feature.extraMenuItemInfo.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornetra.client.base.BaseFragment;
import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;

import java.util.List;

import app.adapter.PairTextAdapter;
import app.binding.ExtraMenuSectionBinding;
import app.common.RxViewExtensions;
import app.navigation.Navigator;
import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;
import app.ui.ViewUtils;

import feature.extramenuitem.mvp.ExtraMenuItemView;

import io.reactivex.rxkotlin.DisposableKt;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import moxy.presenter.InjectPresenter;

/**
 * The page of one of the server's extra menu items in the main screen: the students to choose
 * from, and the item's link for the chosen one in a web view; the page's links open in the
 * browser. The fields are set by ExtraMenuItemFragmentInjector under the names it gives them.
 */
public final class ExtraMenuItemFragment extends BaseFragment implements ExtraMenuItemView {
    public static final String ARG_LINK = "ARG_LINK";

    public Navigator router;

    @InjectPresenter
    public ExtraMenuItemPresenter presenter;

    /** The presenter's provider. */
    public Provider imageLoader;

    /**
     * Shows the presenter's messages as snackbars.
     */
    public SnackbarDelegate resourceManager;

    /** The students' spinner adapter. */
    public PairTextAdapter navigator;

    /**
     * Stays null when the WebView could not be created; onViewCreated and updatePage both check it
     * before use.
     */
    public WebView webView;

    /**
     * Inflated on the first getBinding call and kept afterwards; NONE means no locking, so it is
     * meant for use from a single thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ExtraMenuSectionBinding.inflate(getLayoutInflater()));

    public static ExtraMenuItemFragment newInstance(String link) {
        ExtraMenuItemFragment fragment = new ExtraMenuItemFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_LINK, link);
        fragment.setArguments(arguments);
        return fragment;
    }

    public final ExtraMenuItemPresenter providePresenter() {
        return (ExtraMenuItemPresenter) imageLoader.get();
    }

    @Override
    public ExtraMenuSectionBinding getBinding() {
        return (ExtraMenuSectionBinding) binding.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            webView = new WebView(requireContext());
        } catch (RuntimeException noWebView) {
            // A device without a web view gets the text that says so.
            ViewUtils.setVisible(getBinding().noViewText, true);
        }
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true stops the WebView from loading the link itself, so the
                    // presenter decides where it opens.
                    presenter.openUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the progress bar that updatePage showed once the page has finished
                    // loading.
                    ViewUtils.setVisible(getBinding().progressBar, false);
                }
            });
            getBinding().contentLayout.addView(webView);
        }
        getBinding().backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        getBinding().spStudents.setAdapter(navigator);
        // Each spinner selection passes its position to the presenter as the student and then asks
        // it to show the saved student.
        DisposableKt.addTo(RxViewExtensions.spinnerSelections(getBinding().spStudents).subscribe(position -> {
            presenter.selectStudent((Integer) position);
            presenter.showSavedStudent();
        }), getDisposables());
    }

    @Override
    public void showStudents(List students, int id) {
        navigator.setData(students);
        ViewUtils.setVisible(getBinding().spinnerContainer, !students.isEmpty());
        // When the list is empty, or the spinner already sits at position id, no selection event
        // follows, so the presenter is told directly. Otherwise the spinner is moved to id and the
        // subscription from onViewCreated tells it. For example, with the spinner at 0 and id 2,
        // setSelection(2) leads through that subscription to selectStudent(2).
        if (students.isEmpty() || getBinding().spStudents.getSelectedItemPosition() == id) {
            presenter.selectStudent(id);
            presenter.showSavedStudent();
        } else {
            getBinding().spStudents.setSelection(id, false);
        }
    }

    /** Loads the item's link for the student of the given id. */
    @Override
    public void updatePage(String studentId) {
        if (webView != null) {
            ViewUtils.setVisible(getBinding().progressBar, true);
            // Every {{user_id}} in the link is replaced by the student id; a link without that
            // placeholder loads unchanged.
            webView.loadUrl(requireArguments().getString(ARG_LINK).replace("{{user_id}}", studentId));
        }
    }

    @Override
    public void handleError() {
        // A failed load hides the progress bar, which onPageFinished would otherwise have hidden.
        ViewUtils.setVisible(getBinding().progressBar, false);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        resourceManager.show(type, text);
    }
}
