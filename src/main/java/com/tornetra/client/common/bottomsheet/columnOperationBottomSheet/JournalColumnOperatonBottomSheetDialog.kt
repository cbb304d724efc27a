/*
 * Shows a bottom sheet of column operations for one lesson and reports the choice to the parent
 * fragment manager as a parcelable result. newInstance packs the date, mark type, operations and
 * lesson key into arguments, and onCreateView unpacks them, builds the adapter and shows the
 * top-level list. Tapping an action that has nested operations swaps the list to those children
 * and shows a back button that restores the top level. Tapping a leaf action or an evaluation, or
 * closing, sends a DialogResult and dismisses the sheet. Callers read that result with
 * getDialogResult under DIALOG_RESULT_KEY.
 */
package com.tornetra.client.common.bottomsheet.columnOperationBottomSheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.adapters.ActionDelegate
import bottomsheet.adapters.ColumnOperationAdapter
import bottomsheet.adapters.EvaluationDelegate
import app.binding.BottomSheetColumnOperationBinding
import com.tornetra.client.utils.setVisible
import com.tornetra.client.utils.dialogs.DialogContract
import com.tornetra.client.utils.dialogs.DialogLifecycleObserver
import com.tornetra.client.utils.dialogs.ProgressView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.smolensk.teacher.R

class JournalColumnOperatonBottomSheetDialog : BottomSheetDialogFragment(), DialogContract, ProgressView {

    /**
     * When the sheet is closed without a choice, isSuccess is false and itemClicked is null.
     */
    @Parcelize
    data class DialogResult(
        val isSuccess: Boolean,
        val lessonKey: String,
        val itemClicked: ColumnOperationViewType?
    ) : Parcelable

    /**
     * The binding is inflated on first access without synchronization, so it must only be touched
     * from the main thread; onCreateView is its first user.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetColumnOperationBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the arguments in onCreateView and copied into every DialogResult.
     */
    private var lessonKey: String = ""
    private var markType: String = ""
    /**
     * The top-level list is kept so the back button can restore it after the user drills into an
     * action's nested operations.
     */
    private var operations: List<ColumnOperationViewType> = emptyList()
    /**
     * Assigned in onCreateView; both callbacks and onBackClicked use it, so they must not run
     * before the view exists.
     */
    private lateinit var adapter: ColumnOperationAdapter
    private lateinit var compositeDisposable: CompositeDisposable

    private val evaluationCallback = object : EvaluationDelegate.EvaluationListener {
        override fun onEvaluationClick(info: ColumnOperationViewType.EvaluationType) {
            sendDialogResult(isSuccess = true, itemClicked = info)
        }
    }

    private val actionCallback = object : ActionDelegate.ActionListener {
        override fun onActionClick(info: ColumnOperationViewType.Action) {
            // A leaf action is reported at once. Otherwise the list goes one level deeper. Back
            // always restores the top-level operations, so deeper nesting cannot be walked back
            // step by step.
            if (info.operations.isNullOrEmpty()) {
                sendDialogResult(isSuccess = true, itemClicked = info)
            } else {
                adapter.updateItems(info.operations.toList())
                binding.title.text = getString(R.string.column_operation_dialog_mark_type_title)
                binding.backButton.setVisible(true)
            }
        }
    }

    /**
     * This is null if the fragment had no context on first access. Because lazy caches that null,
     * showDialog then does nothing for the rest of the fragment's life.
     */
    private val lifecycleObserver: DialogLifecycleObserver? by lazy {
        context?.let { DialogLifecycleObserver(it) }
    }

    override fun showDialog(dialog: DialogContract.DialogModel) {
        lifecycleObserver?.showDialog(dialog)
    }

    override fun hideProgress() {
        // Failures here are ignored so that hiding the progress bar cannot stop sendDialogResult
        // from dismissing the sheet.
        try {
            binding.progressBar.setVisible(false)
        } catch (e: Exception) {
        }
    }

    private fun sendDialogResult(isSuccess: Boolean, itemClicked: ColumnOperationViewType? = null) {
        // parentFragmentManager throws IllegalStateException when the fragment is not attached to
        // a manager. That case is ignored, and the finally block still hides progress and
        // dismisses.
        try {
            parentFragmentManager
                .setFragmentResult(
                    DIALOG_RESULT_KEY,
                    Bundle().apply {
                        putParcelable(
                            DIALOG_RESULT_KEY,
                            DialogResult(
                                isSuccess = isSuccess,
                                lessonKey = lessonKey,
                                itemClicked = itemClicked
                            )
                        )
                    }
                )
        } catch (e: IllegalStateException) {
        } finally {
            hideProgress()
            dismiss()
        }
    }

    private fun onCloseClicked() = sendDialogResult(isSuccess = false)

    private fun onBackClicked() {
        adapter.updateItems(operations.toList())
        binding.backButton.setVisible(false)
        binding.title.text = getString(R.string.column_operation_dialog_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The date only fills the subtitle. When the argument is missing, null is passed to the
        // format unchanged.
        val subtitle =
            arguments?.getString(ARG_COLUMN_OPERATION_DATE)
        // Uses the typed getter on Android 13 and up and the deprecated untyped one before that.
        // Elements that are not ColumnOperationViewType are dropped, and a missing array gives an
        // empty list.
        val options =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments
                    ?.getParcelableArray(
                        ARG_COLUMN_OPERATION_ITEMS,
                        ColumnOperationViewType::class.java
                    )
            } else {
                @Suppress("DEPRECATION")
                arguments
                    ?.getParcelableArray(ARG_COLUMN_OPERATION_ITEMS)
            }
                ?.mapNotNull { it as? ColumnOperationViewType }
                ?.toList()
                ?: emptyList()
        lessonKey =
            arguments?.getString(ARG_EVALUATION_LESSON_KEY)
                ?: ""
        markType =
            arguments?.getString(ARG_COLUMN_MARK_TYPE)
                ?: ""

        binding.close.setOnClickListener { onCloseClicked() }
        binding.backButton.setOnClickListener { onBackClicked() }
        // Saved for onBackClicked, which restores this top-level list.
        operations =
                options
        binding.date.text =
                getString(R.string.column_operation_dialog_subtitle, subtitle, markType)
        binding.list.layoutManager =
                LinearLayoutManager(context)
        adapter =
                ColumnOperationAdapter(
                    evaluationCallback,
                    actionCallback
                )
        binding.list.adapter =
                adapter
        adapter.updateItems(
            options.toList()
        )

        return binding.root
    }

    override fun onDestroy() {
        // compositeDisposable is created in onCreate, so this relies on onCreate having run.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's root view. Setting STATE_EXPANDED
        // on every start opens it fully instead of at peek height.
        val containerLayout = view?.parent as? View
        containerLayout?.let {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {

        private const val ARG_COLUMN_OPERATION_DATE = "com.tornetra.client.common.bottomsheet.columnOperation.date"
        private const val ARG_COLUMN_MARK_TYPE = "com.tornetra.client.common.bottomsheet.columnOperation.mark_type"
        private const val ARG_COLUMN_OPERATION_ITEMS = "com.tornetra.client.common.bottomsheet.columnOperation.items"
        private const val ARG_EVALUATION_LESSON_KEY = "com.tornetra.client.common.bottomsheet.evaluation.lesson_id"
        /**
         * Used both as the fragment-result request key and as the bundle key of the DialogResult
         * inside it.
         */
        const val DIALOG_RESULT_KEY = "com.tornetra.client.common.bottomsheet.columnOperation.dialogResultKey"

        fun newInstance(
            date: String,
            markType: String,
            operations: List<ColumnOperationViewType>,
            lessonKey: String
        ): JournalColumnOperatonBottomSheetDialog {
            return JournalColumnOperatonBottomSheetDialog()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_COLUMN_OPERATION_DATE, date)
                        putString(ARG_COLUMN_MARK_TYPE, markType)
                        // Stored as a Parcelable array and read back with getParcelableArray in
                        // onCreateView.
                        putParcelableArray(ARG_COLUMN_OPERATION_ITEMS, operations.toTypedArray())
                        putString(ARG_EVALUATION_LESSON_KEY, lessonKey)
                    }
                }
        }

        /**
         * Call this from a fragment result listener registered on DIALOG_RESULT_KEY in the parent
         * fragment manager. It returns null when the bundle has no entry under that key.
         */
        fun getDialogResult(bundle: Bundle): DialogResult? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    DIALOG_RESULT_KEY,
                    DialogResult::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable(DIALOG_RESULT_KEY)
            }
        }
    }
}
