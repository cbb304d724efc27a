/*
 * Shows a bottom sheet of file actions (copy link, open in browser, download, download and open)
 * for one FileViewModel, and reports the outcome to the parent fragment manager as a DialogResult
 * under a single result key. Factory.create fills the arguments: it infers a MIME type when the
 * file has none, drops download actions if the type stays unknown, and joins the action names into
 * a ", "-separated string. onCreateView reads these back, shows the matching views and wires the
 * clicks. Downloads pass through a storage-permission check below API 29 and an optional "file
 * exists" prompt. They then run as a WorkManager job that WorkObserver watches; its id and action
 * survive recreation through instance state, and Factory.parseResult and handleResult decode and
 * act on the result.
 */
package com.tornetra.client.common.bottomsheet;

import com.tornetra.client.utils.dialogs.DialogContract;
import app.base.ErrorView;
import com.tornetra.client.utils.dialogs.ProgressView;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;

import app.binding.BottomSheetFileBinding;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.tornetra.client.common.workers.FileDownloadWorker;
import com.tornetra.client.model.FileViewModel;
import com.tornetra.client.utils.PermissionsDelegate;
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import app.snackbar.MessageType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ui.ViewUtils;

import clipboard.ClipboardDelegate;

import intents.FileIntentBuilder;

import ru.smolensk.teacher.R;

public final class FileBottomSheetDialog extends BottomSheetDialogFragment implements DialogContract, ProgressView {

    /**
     * Shared instance used to build the dialog and to decode and handle its results.
     */
    public static final Factory factory = new Factory();

    /**
     * From API 29 the default offers all four user actions; below it, only copy and
     * open-in-browser. Setup uses this when the arguments carry no action list.
     */
    public static final List defaultActions =
        Build.VERSION.SDK_INT >= 29
            ? CollectionsKt.listOf(new Action[]{Action.COPY, Action.OPEN_IN_BROWSER, Action.DOWNLOAD, Action.DOWNLOAD_AND_OPEN})
            : CollectionsKt.listOf(new Action[]{Action.COPY, Action.OPEN_IN_BROWSER});

    /**
     * Inflated on the first getBinding call through getLayoutInflater without synchronization
     * (LazyThreadSafetyMode.NONE), and the same binding is returned afterwards.
     */
    public final Lazy binding;

    /**
     * Computed once on first access. If the fragment has no context at that moment, the cached
     * value is null for the rest of the fragment's life, and showDialog then does nothing.
     */
    public final Lazy lifecycleObserver;

    /**
     * Built in the constructor from the shared launcher factory, with launcher, rationale checker
     * and permission checker all bound to this fragment.
     */
    public final PermissionsDelegate permissionsDelegate;

    /**
     * Created in onCreate and disposed in onDestroy; it holds the permission-request subscriptions
     * so they end with the fragment.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * The four button fields are cached from the binding in onCreateView, and bindClickListeners
     * attaches handlers to them, so that assignment must come first.
     */
    public TextView copyButton;

    public TextView openInBrowserButton;

    public TextView downloadButton;

    public TextView downloadAndOpenButton;

    /**
     * Id of the download job being observed; null until enqueueDownload runs or a saved id is
     * restored. It is written to instance state so observation can resume after recreation.
     */
    public UUID workerId;

    /**
     * Action that started the current job; it is reported back in the DialogResult and saved next
     * to workerId.
     */
    public Action workerAction;

    public FileBottomSheetDialog() {
        PermissionsDelegate.PermissionLauncherFactory launcherFactory;
        permissionsDelegate = new PermissionsDelegate(
            this,
            (launcherFactory = PermissionsDelegate.factory).createFragmentPermissionLauncher(this),
            launcherFactory.createFragmentRationaleChecker(this),
            launcherFactory.createFragmentPermissionChecker(this),
            new PermissionsDelegate.FragmentRotationController(this),
            new PermissionsDelegate.Options(false, 1, null)
        );
        binding = LazyKt.lazy(
                kotlin.LazyThreadSafetyMode.NONE,
                () -> BottomSheetFileBinding.inflate(getLayoutInflater())
        );
        lifecycleObserver = LazyKt.lazy(
                () -> {
                    Context context = FileBottomSheetDialog.this.getContext();
                    return context != null ? new DialogLifecycleObserver(context) : null;
                });
    }

    public final BottomSheetFileBinding getBinding() {
        return (BottomSheetFileBinding) this.binding.getValue();
    }

    public final DialogLifecycleObserver getLifecycleObserver() {
        return (DialogLifecycleObserver) this.lifecycleObserver.getValue();
    }

    /**
     * Passes the model to the lazily created lifecycle observer and silently skips it when that
     * observer is null.
     */
    @Override
    public void showDialog(DialogContract.DialogModel dialog) {
        DialogLifecycleObserver observer = this.getLifecycleObserver();
        if (observer != null) {
            observer.showDialog(dialog);
        }
    }

    @Override
    public void hideProgress() {
        try {
            LinearProgressIndicator pb = getBinding().progressBar;
            ViewUtils.setVisible(pb, false);
        } catch (Exception e) {
            // failures while hiding the progress bar are ignored
        }
    }

    /**
     * Unlike hideProgress, this is not wrapped in a try block, so a failure while touching the
     * binding propagates.
     */
    @Override
    public void showProgress() {
        LinearProgressIndicator pb = getBinding().progressBar;
        ViewUtils.setVisible(pb, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Disposing before super cancels pending permission requests, so their callbacks cannot call
     * performAction or dismiss on a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * The inflater argument goes unused; the view comes from the lazy binding. Buttons are shown
     * from the action list even when the file argument is missing, but click listeners are
     * attached only when a file is present.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.copyButton = this.getBinding().copyUrlButton;
        this.openInBrowserButton = this.getBinding().openButton;
        this.downloadButton = this.getBinding().downloadButton;
        this.downloadAndOpenButton = this.getBinding().downloadOpenButton;
        FileViewModel file = null;
        // API 33 adds the class-typed getParcelable; older releases use the untyped call and cast
        // the result.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                file = arguments.getParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY", FileViewModel.class);
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                file = (FileViewModel) arguments.getParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY");
            }
        }
        ConstraintLayout root = getBinding().getRoot();
        setupActionButtons(root);
        if (file != null) {
            // After recreation, the saved job id and action are restored so a download started
            // before a configuration change keeps reporting to this instance.
            if (savedInstanceState != null) {
                String savedWorkerId = savedInstanceState.getString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerID");
                if (savedWorkerId != null) {
                    this.workerId = UUID.fromString(savedWorkerId);
                }
                Action restoredAction;
                try {
                    String actionName = savedInstanceState.getString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerAction");
                    // A missing action name falls back to UNKNOWN, and the catch below handles a
                    // stored name that valueOf rejects.
                    if (actionName == null) {
                        actionName = Action.UNKNOWN.name();
                    }

                    restoredAction = Action.valueOf(actionName);
                } catch (Exception e) {
                    restoredAction = Action.UNKNOWN;
                }

                this.workerAction = restoredAction;
                WorkManager workManager = WorkManager.getInstance(this.requireContext());
                UUID id = this.workerId;
                if (id != null) {
                    LiveData workInfo = workManager.getWorkInfoByIdLiveData(id);
                    Action action = this.workerAction;
                    if (action != null) {
                        // Observing with this fragment as lifecycle owner delivers the job's
                        // latest WorkInfo once the fragment becomes active. A job that finished
                        // while the fragment was being recreated still posts its result and
                        // dismisses.
                        workInfo.observe(this, new WorkObserver(this, file, action));
                    }
                }
            }

            this.bindClickListeners(file);
        }

        return getBinding().getRoot();
    }

    /**
     * The action is stored only together with a job id; a null action is saved as UNKNOWN so
     * restoration always finds a parseable name.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UUID id = this.workerId;
        if (id != null) {
            outState.putString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerID", id.toString());
            Action action = this.workerAction;
            String actionName;
            if (action == null || (actionName = action.name()) == null) {
                actionName = Action.UNKNOWN.name();
            }

            outState.putString("com.tornetra.client.common.bottomsheet.dialogInstanceWorkerAction", actionName);
        }

    }

    /**
     * The sheet is forced fully expanded each time it starts. Its behavior comes from the parent
     * of the fragment's root view, and nothing happens when that parent is not a View.
     */
    @Override
    public void onStart() {
        super.onStart();
        View view = this.getView();
        ViewParent parent = view != null ? view.getParent() : null;
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * With ACTIONS_KEY present the string is split on exactly ", ": "COPY, DOWNLOAD" yields COPY
     * and DOWNLOAD. An empty string splits into one empty name, which is skipped, so no action is
     * shown. A name valueOf does not know throws. Without the key, defaultActions is used.
     */
    public final void setupActionButtons(View rootView) {
        Bundle arguments = this.getArguments();
        String actionsString;
        Iterable actionNames;
        ArrayList actions;
        if (arguments != null
                && (actionsString = arguments.getString("com.tornetra.client.common.bottomsheet.ACTIONS_KEY")) != null
                && (actionNames = kotlin.text.StringsKt.split(actionsString, new String[]{", "}, false, 0)) != null) {
            actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionNames, 10));
            for (String name : (Iterable<String>) actionNames) {
                if (name.length() != 0) {
                    actions.add(Action.valueOf(name));
                }
            }
        } else {
            actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaultActions, 10));
            for (Action action : (Iterable<Action>) defaultActions) {
                actions.add(action);
            }
        }

        // COPY maps to the button itself, while the other actions map to the binding's layout
        // views. UNKNOWN has no entry, so it never shows a view.
        Map actionsViewsMap = MapsKt.mapOf(
                TuplesKt.to(Action.COPY, this.getBinding().copyUrlButton),
                TuplesKt.to(Action.OPEN_IN_BROWSER, this.getBinding().openLayout),
                TuplesKt.to(Action.DOWNLOAD, this.getBinding().downloadLayout),
                TuplesKt.to(Action.DOWNLOAD_AND_OPEN, this.getBinding().downloadOpenLayout));
        // Everything is hidden first so that only the listed actions end up visible, whatever the
        // layout's initial visibility.
        Iterator keys = actionsViewsMap.keySet().iterator();

        while (keys.hasNext()) {
            View view = (View) actionsViewsMap.get((Action) keys.next());
            if (view != null) {
                ViewUtils.setVisible(view, false);
            }
        }

        Iterator actionsIterator = actions.iterator();

        while (actionsIterator.hasNext()) {
            View view = (View) actionsViewsMap.get(actionsIterator.next());
            if (view != null) {
                ViewUtils.setVisible(view, true);
            }
        }

    }

    /**
     * Nothing is copied here: it reports COPY with success true and dismisses, and the caller's
     * handleResult does the clipboard work.
     */
    public static final void onCopyClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable(
            "com.tornetra.client.common.bottomsheet.dialogResultKey",
            new DialogResult(Action.COPY, file, true)
        );
        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
        dialog.dismiss();
    }

    /**
     * Opening is likewise left to the caller; handleResult passes the URL to the supplied opener
     * when success is true.
     */
    public static final void onOpenInBrowserClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable(
            "com.tornetra.client.common.bottomsheet.dialogResultKey",
            new DialogResult(Action.OPEN_IN_BROWSER, file, true)
        );
        parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
        dialog.dismiss();
    }

    /**
     * Download clicks do not dismiss. The sheet stays open showing progress until WorkObserver
     * sees the job end, or until the permission or file-exists prompts close it.
     */
    public static final void onDownloadClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        dialog.requestDownload(file, Action.DOWNLOAD);
    }

    public static final void onDownloadAndOpenClick(FileBottomSheetDialog dialog, FileViewModel file, View view) {
        dialog.requestDownload(file, Action.DOWNLOAD_AND_OPEN);
    }

    /**
     * Each listener captures the same file instance, so every action reports on the file passed to
     * onCreateView.
     */
    public final void bindClickListeners(final FileViewModel file) {
        View button = this.copyButton;
        if (button != null) {
            button.setOnClickListener(view -> onCopyClick(this, file, view));
        }

        button = this.openInBrowserButton;
        if (button != null) {
            button.setOnClickListener(view -> onOpenInBrowserClick(this, file, view));
        }

        button = this.downloadButton;
        if (button != null) {
            button.setOnClickListener(view -> onDownloadClick(this, file, view));
        }

        button = this.downloadAndOpenButton;
        if (button != null) {
            button.setOnClickListener(view -> onDownloadAndOpenClick(this, file, view));
        }

    }

    /**
     * From API 29 the permission step is skipped entirely. Below that, WRITE_EXTERNAL_STORAGE is
     * requested with a rationale; the grant result is handled in doOnSuccess, the subscribe
     * success consumer is empty, and errors go to onPermissionError, which takes no action, so the
     * sheet stays open.
     */
    public final void requestDownload(final FileViewModel file, final Action action) {
        if (Build.VERSION.SDK_INT >= 29) {
            this.performAction(file, action);
        } else {
            PermissionsDelegate delegate = this.permissionsDelegate;
            String title = this.getString(R.string.write_storage_rationale_title);
            String message = this.getString(R.string.write_storage_rationale_info);
            Disposable disposable = delegate.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", title, message)
                    .doOnSuccess(granted -> onPermissionResult(this, file, action, (Boolean) granted))
                    .subscribe(granted -> {
                    }, error -> onPermissionError((Throwable) error));
            // Tying the subscription to compositeDisposable ends it in onDestroy.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.compositeDisposable);
        }

    }

    /**
     * On denial the rationale text is shown as a toast and the sheet closes without setting any
     * fragment result, so the caller gets nothing for this attempt.
     */
    public static final void onPermissionResult(FileBottomSheetDialog dialog, FileViewModel file, Action action, Boolean granted) {
        if (granted) {
            dialog.performAction(file, action);
        } else {
            Toast.makeText(dialog.getContext(), dialog.getString(R.string.write_storage_rationale_info), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

    }

    public static final void onPermissionError(Throwable t) {
    }

    /**
     * For download actions, an earlier download is looked up first. If one exists, the user
     * chooses: yes starts a fresh download, and no reports the existing file's URI as a successful
     * result. Any other action, or no earlier file, goes straight to enqueueDownload.
     */
    public final void performAction(final FileViewModel file, final Action action) {
        if (action == Action.DOWNLOAD || action == Action.DOWNLOAD_AND_OPEN) {
            FileDownloadWorker.Companion companion = FileDownloadWorker.companion;
            Context context = this.requireContext();
            final Uri uri = companion.findDownloadedFileUri(file, context);
            if (uri != null) {
                String title = this.getString(R.string.file_dialog_file_exists_title);
                String message = this.getString(R.string.file_dialog_file_exists_message, file.getFilename());
                DialogContract.DialogButton[] buttons = new DialogContract.DialogButton[2];
                String yesText = this.getString(R.string.yes);
                buttons[0] = new DialogContract.DialogButton(yesText, () -> {
                    enqueueDownload(file, action);
                    return Unit.INSTANCE;
                });
                String noText = this.getString(R.string.no);
                // the existing file is handed back instead of downloading it again
                buttons[1] = new DialogContract.DialogButton(noText, () -> {
                    // Kotlin's copy$default treats mask bits as parameters left at their current
                    // values: 14 is binary 1110, so only the first property is replaced, with the
                    // existing file's URI string.
                    FileViewModel updatedFile = FileViewModel.copy$default(file, uri.toString(), null, null, false, 14, null);
                    try {
                        FragmentManager parentFragmentManager = getParentFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(
                            "com.tornetra.client.common.bottomsheet.dialogResultKey",
                            new DialogResult(action, updatedFile, true)
                        );
                        parentFragmentManager.setFragmentResult(
                            "com.tornetra.client.common.bottomsheet.dialogResultKey", bundle
                        );
                    } catch (IllegalStateException e) {
                        // the result cannot be delivered; the dialog is closed anyway
                    } finally {
                        hideProgress();
                        dismiss();
                    }
                    return Unit.INSTANCE;
                });
                // The button order sets the dialog model's order: yes first, then no.
                List buttonList = CollectionsKt.listOf(buttons);
                this.showDialog(new DialogContract.DialogModel(title, message, buttonList));
                return;
            }
        }

        this.enqueueDownload(file, action);
    }

    /**
     * The file name, URL and type go into the job's input data under fixed keys. The constraints
     * hold the job in ENQUEUED until the network is connected and neither storage nor battery is
     * low, and WorkObserver keeps showing progress during that wait.
     */
    public final void enqueueDownload(final FileViewModel file, final Action action) {
        Data.Builder workData = (new Data.Builder())
            .putString("key_file_name", file.getFilename())
            .putString("key_file_url", file.getUrl())
            .putString("key_file_type", file.getType());
        androidx.work.Constraints constraints = (new androidx.work.Constraints.Builder())
            .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).setRequiresStorageNotLow(true).setRequiresBatteryNotLow(true).build();
        WorkRequest workRequest = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) (new OneTimeWorkRequest.Builder(FileDownloadWorker.class))
            .setConstraints(constraints)).setInputData(workData.build()))
            .build();
        OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) workRequest;
        // With no context (fragment detached), nothing is enqueued and workerId and workerAction
        // keep their previous values.
        Context context = this.getContext();
        if (context != null) {
            this.showProgress();
            // The unique name gets the current time in milliseconds as a suffix, so each request
            // normally has its own name and KEEP does not stop later downloads.
            WorkManager.getInstance(context).enqueueUniqueWork("oneFileDownloadWork_" + System.currentTimeMillis(), androidx.work.ExistingWorkPolicy.KEEP, oneTimeRequest);
            // The id and action are recorded before observing so onSaveInstanceState can persist
            // them while the job runs.
            this.workerId = oneTimeRequest.getId();
            this.workerAction = action;
            WorkManager workManager = WorkManager.getInstance(context);
            UUID id = this.workerId;
            if (id == null) {
                return;
            }

            LiveData workInfo = workManager.getWorkInfoByIdLiveData(id);
            workInfo.observe(this, new WorkObserver(this, file, action));
        }
    }

    /**
     * Carries the dialog, file and action into WorkInfo updates and turns the job's state into a
     * fragment result. It is registered with the dialog as lifecycle owner, so updates stop when
     * the dialog is destroyed.
     */
    public static final class WorkObserver implements Observer {
        public final FileBottomSheetDialog dialog;

        public final FileViewModel fileInfo;

        public final Action action;

        /**
         * Bridge from the raw Observer interface to the typed overload below.
         */
        @Override
        public void onChanged(Object value) {
            this.onChanged((androidx.work.WorkInfo) value);
        }

        /**
         * SUCCEEDED reports success with the output "key_file_uri" placed in the file's first
         * property; a missing value becomes an empty string. RUNNING and ENQUEUED only show
         * progress and return while keeping the sheet open. Every other state, including FAILED,
         * CANCELLED and BLOCKED, reports failure with the original file.
         */
        public void onChanged(androidx.work.WorkInfo info) {
            if (info == null) {
                return;
            }
            androidx.work.WorkInfo.State state = info.getState();
            switch (state) {
                case SUCCEEDED: {
                    String fileUri = info.getOutputData().getString("key_file_uri");
                    if (fileUri == null) {
                        fileUri = "";
                    }

                    // Mask 14 (binary 1110) keeps properties two to four and replaces only the
                    // first with the worker's URI.
                    FileViewModel updatedFile = FileViewModel.copy$default(this.fileInfo, fileUri, null, null, false, 14, null);
                    FragmentManager parentFragmentManager = this.dialog.getParentFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(
                        "com.tornetra.client.common.bottomsheet.dialogResultKey",
                        new DialogResult(this.action, updatedFile, true)
                    );
                    parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundle);
                    break;
                }
                case RUNNING:
                case ENQUEUED:
                    this.dialog.showProgress();
                    return;
                default: {
                    FragmentManager parentFragmentManager = this.dialog.getParentFragmentManager();
                    Bundle bundleNegative = new Bundle();
                    bundleNegative.putParcelable(
                        "com.tornetra.client.common.bottomsheet.dialogResultKey",
                        new DialogResult(this.action, this.fileInfo, false)
                    );
                    parentFragmentManager.setFragmentResult("com.tornetra.client.common.bottomsheet.dialogResultKey", bundleNegative);
                    break;
                }
            }

            // Reached for every state except RUNNING and ENQUEUED, so a reported result always
            // closes the sheet.
            this.dialog.hideProgress();
            this.dialog.dismiss();
        }

        public WorkObserver(FileBottomSheetDialog dialog, FileViewModel fileInfo, Action action) {
            this.dialog = dialog;
            this.fileInfo = fileInfo;
            this.action = action;
        }
    }

    public static final class Factory {
        /**
         * Builds the dialog with its file and action list packed into arguments, which
         * onCreateView and setupActionButtons later read back by the same keys.
         */
        public final FileBottomSheetDialog create(Context context, FileViewModel file, List actions) {
            FileBottomSheetDialog dialog = new FileBottomSheetDialog();
            FileViewModel fileToUse = file;
            // Type inference runs only when the file's type is empty. A content URI asks the
            // ContentResolver; any other URL uses its extension. When the URL path has no
            // extension, the text after the last dot of a "filename" query parameter is used:
            // "Report.PDF" gives "PDF", lowercased to "pdf" before lookup.
            if (file.getType().length() == 0) {
                Uri uri = Uri.parse(file.getUrl());
                String mimeType;
                if ("content".equals(uri.getScheme())) {
                    mimeType = context.getContentResolver().getType(uri);
                    if (mimeType == null) {
                        mimeType = "";
                    }
                } else {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(file.getUrl());
                    if (extension.length() == 0) {
                        String fileNameParameter = uri.getQueryParameter("filename");
                        if (fileNameParameter == null) {
                            fileNameParameter = "";
                        }
                        // With no dot, lastIndexOf returns -1 and substring(0) keeps the whole
                        // parameter as the extension. An absent parameter becomes an empty string
                        // and stays empty.
                        extension = fileNameParameter.substring(kotlin.text.StringsKt.lastIndexOf(fileNameParameter, ".", kotlin.text.StringsKt.getLastIndex(fileNameParameter), false) + 1);
                    }

                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    Locale locale = Locale.getDefault();
                    String lowerCaseExtension = extension.toLowerCase(locale);
                    mimeType = singleton.getMimeTypeFromExtension(lowerCaseExtension);
                    if (mimeType == null) {
                        mimeType = "";
                    }
                }

                // Mask 11 is binary 1011, so only the third argument is taken from the call,
                // setting the inferred MIME type, possibly empty, while the other properties keep
                // their values.
                fileToUse = FileViewModel.copy$default(file, null, null, mimeType, false, 11, null);
            }

            // download actions are dropped when the file type is unknown
            Collection filteredActions = new ArrayList<>();
            // Nulling the action is how a download entry is skipped; COPY and OPEN_IN_BROWSER
            // always pass through, and duplicates are kept.
            for (Action action : (List<Action>) actions) {
                if (fileToUse.getType().length() == 0 && (action == Action.DOWNLOAD_AND_OPEN || action == Action.DOWNLOAD)) {
                    action = null;
                }
                if (action != null) {
                    filteredActions.add(action);
                }
            }

            Bundle bundle = new Bundle();
            bundle.putParcelable("com.tornetra.client.common.bottomsheet.FILE_KEY", fileToUse);
            // The ", " separator with no prefix, postfix or limit (-1) must match the split in
            // setupActionButtons. An empty list is stored as an empty string, so no action is
            // shown, whereas a missing key would fall back to the defaults.
            bundle.putString(
                "com.tornetra.client.common.bottomsheet.ACTIONS_KEY",
                kotlin.collections.CollectionsKt.joinToString(filteredActions, ", ", "", "", -1, "...", null)
            );
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Kotlin default-argument bridge: bit 4 marks the third parameter as omitted, which
         * selects defaultActions in place of the passed list.
         */
        public static FileBottomSheetDialog create$default(Factory factory, Context context, FileViewModel file, List actions, int mask, Object marker) {
            return factory.create(context, file, (mask & 4) != 0 ? FileBottomSheetDialog.defaultActions : actions);
        }

        /**
         * Reads the DialogResult from a bundle posted under the result key, logging before and
         * after, and returns null when the bundle has no such entry.
         */
        public final DialogResult parseResult(String tag, String requestKey, Bundle bundle) {
            Log.d(tag, "Fragment result listener (" + requestKey + ")");
            DialogResult result = (DialogResult) (Build.VERSION.SDK_INT >= 33
                    ? bundle.getParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey", DialogResult.class)
                    : bundle.getParcelable("com.tornetra.client.common.bottomsheet.dialogResultKey"));
            Log.d(tag, "Fragment result listener (" + requestKey + "): " + result);
            return result;
        }

        /**
         * A null result, or one without an action, falls to UNKNOWN and does nothing. The file is
         * null and success false when the result is null. messageHandler and urlOpener may be
         * null, and those steps are then skipped.
         */
        public final void handleResult(
                DialogResult result,
                ErrorView messageHandler,
                ClipboardDelegate clipboardDelegate,
                Context context, kotlin.jvm.functions.Function1 urlOpener
        ) {
            FileViewModel fileInfo = null;
            boolean isSuccess = false;
            Action action;
            if (result == null || (action = result.getAction()) == null) {
                action = Action.UNKNOWN;
            }

            if (result != null) {
                fileInfo = result.getFileInfo();
            }

            if (result != null) {
                isSuccess = result.isSuccess();
            }

            String message;
            MessageType messageType;
            String text;
            String url;
            switch (action) {
                // COPY ignores the success flag. The file-link string serves both as clip label
                // and inside the hint, and a missing URL is copied as an empty string.
                case COPY:
                    text = context.getString(R.string.file_link);
                    url = null;
                    if (fileInfo != null) {
                        url = fileInfo.getUrl();
                    }

                    String fileUrl = url == null ? "" : url;
                    String hintMessage = context.getString(R.string.copied_link, text);
                    clipboardDelegate.copy(text, fileUrl, hintMessage);
                    break;
                // DOWNLOAD only reports: an error message on failure, a success message otherwise.
                case DOWNLOAD:
                    if (!isSuccess) {
                        if (messageHandler != null) {
                            messageType = MessageType.ERROR;
                            message = context.getString(R.string.file_dialog_error_message);
                            messageHandler.showMessage(messageType, message);
                        }
                    } else if (messageHandler != null) {
                        messageType = MessageType.SUCCESS;
                        message = context.getString(R.string.file_dialog_success_message);
                        messageHandler.showMessage(messageType, message);
                    }
                    break;
                case OPEN_IN_BROWSER:
                    if (isSuccess) {
                        if (fileInfo != null && (url = fileInfo.getUrl()) != null && urlOpener != null) {
                            urlOpener.invoke(url);
                        }
                        break;
                    }

                    if (messageHandler != null) {
                        messageType = MessageType.ERROR;
                        message = context.getString(R.string.file_dialog_error_message);
                        messageHandler.showMessage(messageType, message);
                    }
                    break;
                // On success the local variable message holds the file name and url holds the MIME
                // type. Both go to FileIntentBuilder with the chooser title, and the built intent
                // is started from the given context.
                case DOWNLOAD_AND_OPEN:
                    if (!isSuccess) {
                        if (messageHandler != null) {
                            messageType = MessageType.ERROR;
                            message = context.getString(R.string.file_dialog_error_message);
                            messageHandler.showMessage(messageType, message);
                        }
                    } else if (fileInfo != null && (message = fileInfo.getFilename()) != null) {
                        url = fileInfo.getType();
                        text = context.getString(R.string.file_dialog_chooser_title);
                        context.startActivity(new FileIntentBuilder(message, url, text).build(context));
                    }
                    break;
                default:
            }

        }

        public Factory() {
        }
    }

    /**
     * UNKNOWN is the fallback when a saved or reported action is missing or cannot be parsed; it
     * has no view and no handling.
     */
    public enum Action {
        COPY,
        OPEN_IN_BROWSER,
        DOWNLOAD,
        DOWNLOAD_AND_OPEN,
        UNKNOWN;

        /**
         * Returns a new array of the five constants in declaration order on each call.
         */
        public static final Action[] allActions() {
            return new Action[]{COPY, OPEN_IN_BROWSER, DOWNLOAD, DOWNLOAD_AND_OPEN, UNKNOWN};
        }

    }

    /**
     * Result posted to the parent under the shared result key. The parcel layout is the action
     * name, then the file, then the success flag as an int, and createFromParcel must read them
     * back in that order.
     */
    public static final class DialogResult implements Parcelable {
        public static final Parcelable.Creator<DialogResult> CREATOR = new Parcelable.Creator<DialogResult>() {
            @Override
            public final DialogResult createFromParcel(Parcel parcel) {
                return new DialogResult(Action.valueOf(parcel.readString()), FileViewModel.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }

            @Override
            public final DialogResult[] newArray(int size) {
                return new DialogResult[size];
            }
        };

        public final Action action;

        public final FileViewModel fileInfo;

        public final boolean isSuccess;

        public final Action getAction() {
            return this.action;
        }

        public final FileViewModel getFileInfo() {
            return this.fileInfo;
        }

        public final boolean isSuccess() {
            return this.isSuccess;
        }

        public DialogResult(Action action, FileViewModel fileInfo, boolean isSuccess) {
            this.action = action;
            this.fileInfo = fileInfo;
            this.isSuccess = isSuccess;
        }

        @Override
        public String toString() {
            return "DialogResult(action=" + this.action + ", fileInfo=" + this.fileInfo + ", isSuccess=" + this.isSuccess + ')';
        }

        /**
         * Combines action, file and flag with the usual multiplier 31. Both action and fileInfo
         * are dereferenced, so each must be non-null here, as in equals and writeToParcel.
         */
        @Override
        public int hashCode() {
            int result = this.action.hashCode();
            result = result * 31 + this.fileInfo.hashCode();
            int successHash = this.isSuccess ? 1 : 0;
            return result * 31 + successHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DialogResult)) {
                return false;
            } else {
                DialogResult otherResult = (DialogResult) other;
                if (this.action != otherResult.action) {
                    return false;
                } else if (!this.fileInfo.equals(otherResult.fileInfo)) {
                    return false;
                } else {
                    return this.isSuccess == otherResult.isSuccess;
                }
            }
        }

        /**
         * Returns 0, declaring no file descriptors in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.action.name());
            this.fileInfo.writeToParcel(dest, flags);
            dest.writeInt(this.isSuccess ? 1 : 0);
        }
    }
}
