/*
 * Shows a dialog asking whether to download a file and acts on the user's choice. Dagger fills the
 * logger, presenter provider and snackbar delegate in onAttach. Moxy then obtains the presenter
 * through providePresenter and stores it in the presenter field. Confirming calls the presenter's
 * download, and cancelling dismisses the dialog. The view methods showMessage and openMainScreen
 * either show a snackbar or start the launch intent from LauncherIconManager. Each getter throws
 * if its field was never set, so none of them may be used before injection or binding.
 */
package com.tornetra.client.feature.downloadFile.view;

import downloadfile.DownloadFileView;

import app.launcher.icons.LauncherIconManager;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;

import fragment.BaseDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;
import javax.inject.Provider;

import app.snackbar.MessageType;
import app.snackbar.SnackbarDelegate;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.smolensk.teacher.R;

public final class DownloadFileDialog extends BaseDialogFragment implements DownloadFileView {
    public static final Companion Companion = new Companion(null);
    @Inject
    public EventLogger eventLogger;
    @InjectPresenter
    public DownloadFilePresenter presenter;
    @Inject
    public Provider<DownloadFilePresenter> presenterProvider;
    @Inject
    public SnackbarDelegate snackbarDelegate;

    /**
     * Positive button handler: starts the download through the presenter. This needs the presenter
     * to be bound already, or getPresenter throws.
     */
    public static final void onCreateDialog$lambda_0(DownloadFileDialog downloadFileDialog, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(downloadFileDialog, "this$0");
        downloadFileDialog.getPresenter().download();
    }

    /**
     * Negative button handler: closes the dialog without starting any download.
     */
    public static final void onCreateDialog$lambda_1(DownloadFileDialog downloadFileDialog, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(downloadFileDialog, "this$0");
        downloadFileDialog.dismiss();
    }

    @Override // downloadfile.DownloadFileView
    public void showDefaultState() {
        // Has no behaviour of its own and defers to the interface's default implementation.
        DownloadFileView.DefaultImpls.showDefaultState(this);
    }

    public final EventLogger getEventLogger() {
        EventLogger eventLogger2 = this.eventLogger;
        if (eventLogger2 != null) {
            return eventLogger2;
        }
        // Throws UninitializedPropertyAccessException naming the field. The return after it is
        // never reached and only satisfies the return type.
        Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
        return null;
    }

    public final DownloadFilePresenter getPresenter() {
        DownloadFilePresenter downloadFilePresenter = this.presenter;
        if (downloadFilePresenter != null) {
            return downloadFilePresenter;
        }
        // Same check as the other getters: a dialog whose presenter Moxy has not yet bound fails
        // here.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Provider<DownloadFilePresenter> getPresenterProvider() {
        Provider<DownloadFilePresenter> provider = this.presenterProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        return null;
    }

    public final SnackbarDelegate getSnackbarDelegate() {
        SnackbarDelegate snackbarDelegate2 = this.snackbarDelegate;
        if (snackbarDelegate2 != null) {
            return snackbarDelegate2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        return null;
    }

    @ProvidePresenter
    public final DownloadFilePresenter providePresenter() {
        // Moxy reaches this through the binder's providePresenter. The instance comes straight
        // from the injected Provider and must not be null.
        DownloadFilePresenter downloadFilePresenter = getPresenterProvider().get();
        Intrinsics.checkNotNullExpressionValue(downloadFilePresenter, "presenterProvider.get()");
        return downloadFilePresenter;
    }

    @Override // downloadfile.DownloadFileView
    public void openMainScreen() {
        Context context = getContext();
        // When the dialog has no context, nothing happens: no intent is built and no screen opens.
        if (context != null) {
            Intent createLaunchIntent = new LauncherIconManager(context).createLaunchIntent();
            // new task, clearing the existing back stack
            createLaunchIntent.addFlags(268468224);
            startActivity(createLaunchIntent);
        }
    }

    @Override // downloadfile.DownloadFileView
    public void showMessage(MessageType messageType, String str) {
        Intrinsics.checkNotNullParameter(messageType, "type");
        Intrinsics.checkNotNullParameter(str, "text");
        // Both type and text must be non-null and are passed unchanged to the snackbar delegate.
        getSnackbarDelegate().show(messageType, str);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so eventLogger, presenterProvider and
        // snackbarDelegate are already set when attach code in the base class runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requireActivity throws if the dialog is not attached to an activity. The two button
        // listeners forward to the static handlers above, passing this dialog.
        Dialog dialog = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).setTitle(R.string.download_file_question).setPositiveButton(R.string.ok, (dialogInterface, which) -> onCreateDialog$lambda_0(this, dialogInterface, which)).setNegativeButton(R.string.cancel, (dialogInterface, which) -> onCreateDialog$lambda_1(this, dialogInterface, which)).create();
        // The analytics event is logged every time onCreateDialog runs, after the dialog has been
        // built.
        getEventLogger().logEvent(AnalyticsEvent.DOWNLOAD_FILE_DIALOG);
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireActivity(…o.DOWNLOAD_FILE_DIALOG) }");
        return dialog;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Forwards to the no-argument constructor and ignores the marker argument.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** The dialog that asks whether to download the file of the link (read by DownloadLinkReader). */
        public final DownloadFileDialog newInstance(String link) {
            DownloadFileDialog dialog = new DownloadFileDialog();
            Bundle arguments = new Bundle();
            // The link is kept in the fragment arguments under "BUNDLE_LINK", so it survives when
            // the fragment is recreated. A null link is stored as null.
            arguments.putString("BUNDLE_LINK", link);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
