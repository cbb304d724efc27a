/*
 * Shows one message: its date, sender or receivers, subject, body parsed from HTML and attached
 * files, plus reply actions for incoming mail. The presenter drives the screen through the
 * MessageInfoView callbacks, and every view comes from one lazily inflated MessageInfoBinding.
 * Tapping a file opens a bottom sheet. Its result comes back through the fragment result listener
 * set in initViews and is handled by onDialogResult, which then dismisses that sheet. Back and the
 * toolbar home item both go through navigateBack. Injected collaborators sit in public fields and
 * are read through getters that throw while a field is still null.
 */
package com.tornetra.client.feature.messageinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;

import clipboard.ClipboardDelegate;

import com.tornetra.client.base.BaseToolbarActivity;
import com.tornetra.client.common.bottomsheet.FileBottomSheetDialog;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.presenter.MessageInfoPresenter;
import com.tornetra.client.model.FileViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tuyenmonkey.mkloader.MKLoader;

import app.binding.MessageInfoBinding;

import app.dates.DateFormatter;

import app.views.ArticleItem;
import app.views.User;

import extensions.HtmlParser;
import app.ui.ViewUtils;

import app.adapter2.FileListAdapter;

import app.messages.MessageFolderType;

import javax.inject.Provider;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import messageinfo.MessageInfoView;

import moxy.presenter.InjectPresenter;

import app.navigation.Navigator;

import prefs.PrefManager;

import ru.smolensk.teacher.R;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import app.theme.ThemeSwitcher;

/**
 * Implementing FileListAdapter.FileClickListener is what lets file taps reach onFileClicked.
 */
public final class MessageInfoActivity extends BaseToolbarActivity implements MessageInfoView, FileListAdapter.FileClickListener {

    /**
     * The single instance of a Companion that has no members.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Injected collaborators; each one read through a getter throws an uninitialized-property
     * exception while its field is still null.
     */
    public SnackbarDelegate snackbarDelegate;
    public Provider presenterProvider;
    public ClipboardDelegate clipboardDelegate;
    public Navigator navigator;
    public FileListAdapter fileAdapter;
    public ThemeSwitcher themeSwitcher;
    public PrefManager prefManager;
    /**
     * Set by the binder's bind call, using the instance that createPresenter supplied.
     */
    @InjectPresenter
    public MessageInfoPresenter presenter;

    /**
     * The sheet currently shown for a tapped file, kept so onDialogResult can dismiss it; null
     * when no sheet is open.
     */
    public FileBottomSheetDialog bottomSheet;
    /**
     * Inflates the layout on the first getBinding call and reuses it afterwards; mode NONE takes
     * no lock, so it must be read from one thread only.
     */
    public final Lazy bindingLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewBindingFactory(this)
    );

    @Override
    public void onFileClicked(FileViewModel file) {
        // The sheet is stored before it is shown; if the factory returns null, nothing is shown
        // and bottomSheet stays null.
        FileBottomSheetDialog dialog = FileBottomSheetDialog.Factory.create$default(FileBottomSheetDialog.factory, this, file, null, 4, null);
        bottomSheet = dialog;
        if (dialog != null) {
            dialog.show(getSupportFragmentManager(), "FileBottomSheetDialog");
        }
    }

    @Override
    public void initViews() {
        // The toolbar and the file list come from the same cached binding, so repeated
        // createViewBinding calls do not inflate the layout again.
        Toolbar toolbar = createViewBinding().toolbar.toolbar;
        setupToolbar(toolbar);
        setTitle(R.string.message);
        RecyclerView recyclerView = createViewBinding().recyclerFiles;
        // Lays the file items out with a flexbox manager; nested scrolling is turned off on the
        // list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(getFileAdapter());
        recyclerView.setNestedScrollingEnabled(false);
        getEventLogger().logEvent(AnalyticsEvent.MESSAGE_INFO);

        final MessageInfoActivity activity = this;
        // Bottom sheet results arrive under this key; passing the activity as lifecycle owner ties
        // the listener to its lifecycle, and the captured activity is handed to onDialogResult.
        getSupportFragmentManager().setFragmentResultListener("com.tornetra.client.common.bottomsheet.dialogResultKey", this,
                (key, bundle) -> onDialogResult(activity, key, bundle));
    }

    @Override
    public Navigator getNavigator() {
        // Same pattern as the other getters: throwUninitializedPropertyAccessException always
        // throws, so the trailing return null is never reached.
        Navigator navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            return null;
        }
    }

    /**
     * Called by the binder's providePresenter; presenterProvider must be injected before the
     * presenter is requested, otherwise getPresenterProvider throws.
     */
    public final MessageInfoPresenter createPresenter() {
        Object presenter = this.getPresenterProvider().get();
        return (MessageInfoPresenter) presenter;
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar home item share navigateBack.
        this.navigateBack();
    }

    @Override
    public void showMessage(MessageType type, String text) {
        this.getSnackbarDelegate().show(type, text);
    }

    // When opened as the task root (e.g. from a notification), rebuild the back stack up to the messages screen.
    public final void navigateBack() {
        if (this.isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("FLAG_TO_MESSAGES", true);
            TaskStackBuilder.create(this).addParentStack(MainActivity.class).addNextIntent(intent).startActivities();
        } else {
            // Inside an existing task, the presenter decides where back leads.
            this.getPresenter().onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here; every other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            this.navigateBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public MessageInfoBinding getBinding() {
        return (MessageInfoBinding) this.bindingLazy.getValue();
    }

    /**
     * Alias of getBinding; every view lookup in this class goes through it.
     */
    public final MessageInfoBinding createViewBinding() {
        return getBinding();
    }

    @Override
    public void showProgress() {
        MKLoader progressBar = createViewBinding().progressBar;
        ViewUtils.setVisible(progressBar, true);
    }

    @Override
    public void hideProgress() {
        MKLoader progressBar = createViewBinding().progressBar;
        ViewUtils.setVisible(progressBar, false);
    }

    @Override
    public void showMessage(final ArticleItem message) {
        // Reply actions are shown and wired only for INCOME; for other folders this method leaves
        // their visibility and listeners as they were.
        if (message.getFolder() == MessageFolderType.INCOME) {
            LinearLayout layoutActions = createViewBinding().layoutActions;
            ViewUtils.setVisible(layoutActions, true);
            View separatorActions = createViewBinding().separatorActions;
            ViewUtils.setVisible(separatorActions, true);
            // The listeners pass the captured activity to static helpers, which forward to the
            // presenter.
            final MessageInfoActivity activity = this;
            createViewBinding().layoutReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    MessageInfoActivity.onReplyClick(activity, it);
                }
            });
            createViewBinding().layoutReplyAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    MessageInfoActivity.onReplyAllClick(activity, it);
                }
            });
        }

        TextView textDate = createViewBinding().textDate;
        Date date = message.getDate();
        CharSequence messageText = "";
        String dateText;
        // The assignment happens inside the condition: a null date, or a formatter that returns
        // null, leaves the label empty.
        if (date == null || (dateText = DateFormatter.format(date)) == null) {
            dateText = "";
        }
        textDate.setText(dateText);

        // Incoming messages show the sender, outgoing ones the list of receivers.
        TextView textName = createViewBinding().textName;
        String name = null;
        // Any folder other than INCOME or OUTCOME throws NoWhenBranchMatchedException, so a new
        // folder value fails here until it gets a case.
        switch (message.getFolder()) {
            case INCOME: {
                User sender = message.getSender();
                if (sender != null) {
                    name = sender.getName();
                }
                break;
            }
            case OUTCOME: {
                List receivers = message.getReceivers();
                if (receivers != null) {
                    // The limit is -1, so the list is never cut off and "..." is never appended;
                    // receivers named A and B become "A, B".
                    name = CollectionsKt.joinToString(receivers, ", ", "", "", -1, "...", NameExtractor.INSTANCE);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A null name, meaning no sender or a null receiver list, shows no_name; an empty receiver
        // list gives an empty string instead of the fallback.
        textName.setText(name == null ? this.getString(R.string.no_name) : name);

        TextView textTitle = createViewBinding().textTitle;
        String subject = message.getSubject();
        textTitle.setText(subject == null ? "" : subject);

        // Prefer the full text; fall back to the plain text if it is missing.
        TextView textMessage = createViewBinding().textMessage;
        String fullText = message.getFullText();
        Spanned spanned;
        // If the full text exists but parses to null, the plain text is tried; with neither,
        // messageText keeps its initial empty value.
        if (fullText != null && (spanned = HtmlParser.fromHtml(fullText)) != null) {
            messageText = spanned;
        } else {
            String text = message.getText();
            if (text != null) {
                messageText = HtmlParser.fromHtml(text);
            }
        }
        textMessage.setText(messageText);

        FileListAdapter fileAdapter = this.getFileAdapter();
        List files = message.getFiles();
        // A null file list gives the adapter an empty list, so no files from a previous message
        // remain.
        fileAdapter.setItems(files == null ? CollectionsKt.emptyList() : files);
    }

    @Override
    public void resetView() {
        // Uses the default implementation from the MessageInfoView interface.
        MessageInfoView.DefaultImpls.resetView(this);
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            return snackbarDelegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            return null;
        }
    }

    public final Provider getPresenterProvider() {
        Provider presenterProvider = this.presenterProvider;
        if (presenterProvider != null) {
            return presenterProvider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
            return null;
        }
    }

    public final FileListAdapter getFileAdapter() {
        FileListAdapter fileAdapter = this.fileAdapter;
        if (fileAdapter != null) {
            return fileAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
            return null;
        }
    }

    public final MessageInfoPresenter getPresenter() {
        MessageInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final ClipboardDelegate getClipboardDelegate() {
        ClipboardDelegate clipboardDelegate = this.clipboardDelegate;
        if (clipboardDelegate != null) {
            return clipboardDelegate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardDelegate");
            return null;
        }
    }

    /**
     * Bound as click listeners in showMessage; the clicked view is not used.
     */
    public static final void onReplyClick(MessageInfoActivity activity, View view) {
        activity.getPresenter().onReplyClick();
    }

    public static final void onReplyAllClick(MessageInfoActivity activity, View view) {
        activity.getPresenter().onReplyAllClick();
    }

    /**
     * Runs for each result delivered under the bottom sheet key. The result is parsed from the
     * activity's simple class name, the key and the bundle. It is then handled with the activity,
     * its clipboard delegate and a callback that passes any URL to the presenter's openUrl.
     * Afterwards the sheet remembered by onFileClicked, if any, is dismissed and cleared.
     */
    public static final void onDialogResult(final MessageInfoActivity activity, String key, Bundle bundle) {
        FileBottomSheetDialog.Factory factory = FileBottomSheetDialog.factory;
        String simpleName = activity.getClass().getSimpleName();
        factory.handleResult(factory.parseResult(simpleName, key, bundle), activity, activity.getClipboardDelegate(), activity, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                activity.getPresenter().openUrl(url);
                return Unit.INSTANCE;
            }
        });
        FileBottomSheetDialog bottomSheet = activity.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }

        activity.bottomSheet = null;
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
