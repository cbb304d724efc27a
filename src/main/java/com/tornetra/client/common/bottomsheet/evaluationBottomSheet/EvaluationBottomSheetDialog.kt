/*
 * Shows a bottom sheet of marks for one student and lesson, and sends the user's choice back to
 * the parent fragment manager as a fragment result. newInstance packs the inputs into arguments.
 * onCreateView copies them into fields, fills the header, wires every listener and hands the marks
 * to the list adapter. Each click that ends the sheet (list item, mark submit, comment save,
 * close) goes through finishWithResult, which posts a DialogResult and dismisses. Callers read the
 * result with parseResult, and the sheet switches between the list view and the comment editor by
 * changing the visibility of the same views.
 */
package com.tornetra.client.common.bottomsheet.evaluationBottomSheet

import com.tornetra.client.utils.dialogs.DialogContract
import com.tornetra.client.utils.dialogs.ProgressView

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.BottomSheetEvaluationBinding

import com.tornetra.client.utils.dialogs.DialogLifecycleObserver
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import zaldadex.adapter.ActionItemDelegate
import zaldadex.adapter.EvaluationItemDelegate
import zaldadex.adapter.EvaluationListAdapter

import extensions.setVisibleOrGone
import extensions.setVisibleOrInvisible

import io.reactivex.disposables.CompositeDisposable

import ru.smolensk.teacher.R

/**
 * hideProgress and showDialog are the members it supplies for DialogContract and ProgressView.
 */
class EvaluationBottomSheetDialog : BottomSheetDialogFragment(), DialogContract, ProgressView {

    /**
     * These fields mirror the arguments bundle and are set each time onCreateView runs, so they
     * hold their defaults until the view exists.
     */
    private var name: String? = null
    private var date: String? = null
    /**
     * orEmpty keeps these ids non-null, because DialogResult takes non-null strings and its
     * CREATOR reads them back with !!.
     */
    private var studentId: String = ""
    private var lessonId: String = ""
    private var marks: List<EvaluationViewType>? = null
    private var comment: String = ""
    private var mark: String = ""
    /**
     * Nothing in the layout depends on this flag; it is only passed back unchanged in each
     * DialogResult.
     */
    private var isTotalField = false
    /**
     * Decides whether the mark editor is shown, both when the view is created and after leaving
     * the comment editor.
     */
    private var editMarkVisible = false
    /**
     * Created in onCreate and disposed in onDestroy; touching it before onCreate throws because it
     * is lateinit.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Inflated on first access with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * touched from the main thread; the same binding instance is reused afterwards.
     */
    private val binding: BottomSheetEvaluationBinding by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetEvaluationBinding.inflate(layoutInflater)
    }

    /**
     * This is null when the fragment has no context at first access, and the null value is then
     * cached, so later calls to showDialog do nothing.
     */
    private val lifecycleObserver by lazy {
        context?.let { DialogLifecycleObserver(it) }
    }

    /**
     * Each key is a distinct string, so no argument overwrites another in the bundle.
     */
    companion object {
        const val NAME = "com.tornetra.client.common.bottomsheet.evaluation.name"
        const val DATE = "com.tornetra.client.common.bottomsheet.evaluation.date"
        const val MARKS = "com.tornetra.client.common.bottomsheet.evaluation.marks"
        const val STUDENT_ID = "com.tornetra.client.common.bottomsheet.evaluation.student_id"
        const val LESSON_ID = "com.tornetra.client.common.bottomsheet.evaluation.lesson_id"
        const val TOTAL_FIELD = "com.tornetra.client.common.bottomsheet.evaluation.total_field"
        const val EDIT_MARK_VISIBLE = "com.tornetra.client.common.bottomsheet.evaluation.edit_mark_visible"
        const val MARK = "com.tornetra.client.common.bottomsheet.evaluation.mark"
        const val COMMENT = "com.tornetra.client.common.bottomsheet.evaluation.comment"

        /**
         * marks go in as a Parcelable array, which compiles only because EvaluationViewType is
         * Parcelable; onCreateView turns the array back into a list.
         */
        fun newInstance(
            name: String,
            date: String,
            marks: List<EvaluationViewType>,
            studentID: String,
            lessonKey: String,
            isTotalField: Boolean,
            mark: String,
            comment: String,
            editMarkVisible: Boolean,
        ): EvaluationBottomSheetDialog {

            return EvaluationBottomSheetDialog().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(NAME, name)
                    bundle.putString(DATE, date)
                    bundle.putParcelableArray(MARKS, marks.toTypedArray())
                    bundle.putString(STUDENT_ID, studentID)
                    bundle.putString(LESSON_ID, lessonKey)
                    bundle.putBoolean(TOTAL_FIELD, isTotalField)
                    bundle.putString(MARK, mark)
                    bundle.putString(COMMENT, comment)
                    bundle.putBoolean(EDIT_MARK_VISIBLE, editMarkVisible)
                }
            }
        }

        /**
         * Returns null when the bundle has no DialogResult under KEY. API 33 and later use the
         * typed getParcelable overload, and older versions use the untyped one.
         */
        fun parseResult(bundle: Bundle) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(DialogResult.KEY, DialogResult::class.java)
            } else {
                bundle.getParcelable<DialogResult>(DialogResult.KEY)
            }
    }

    private val evaluationClickListener = object : EvaluationItemDelegate.EvaluationClickListener {
        override fun onEvaluationClick(info: EvaluationViewType.Evaluation) {
            finishWithResult(true, info)
        }
    }

    private val actionClickListener = object : ActionItemDelegate.ActionClickListener {
        override fun onActionClick(info: EvaluationViewType.Action) {
            finishWithResult(true, info)
        }
    }

    /**
     * writeToParcel and createFromParcel must keep the same field order: int, string, string, int,
     * parcelable. Changing one without the other misreads every later field.
     */
    data class DialogResult(
        val isSuccess: Boolean,
        val studentID: String,
        val lessonKey: String,
        val isTotalField: Boolean,
        val itemClicked: EvaluationViewType?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans travel as ints: true is written as 1, and on reading 1 != 0 gives back
            // true.
            parcel.writeInt(if (isSuccess) 1 else 0)
            parcel.writeString(studentID)
            parcel.writeString(lessonKey)
            parcel.writeInt(if (isTotalField) 1 else 0)
            // itemClicked may be null; readParcelable then returns null, matching the nullable
            // property.
            parcel.writeParcelable(itemClicked, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            const val KEY = "com.tornetra.client.common.bottomsheet.evaluation.dialogResultKey"

            @JvmField
            val CREATOR = object : Parcelable.Creator<DialogResult> {
                override fun createFromParcel(parcel: Parcel): DialogResult {
                    return DialogResult(
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readParcelable(DialogResult::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<DialogResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Закрытие шторки
     */
    private val closeDialogClick = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            finishWithResult(false)
        }
    }

    /**
     * Применить введённую оценку
     */
    private val submitMarkClick = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            // The typed text is sent as-is, even when empty. The only difference from
            // saveCommentClick's result is the first argument: an empty string here,
            // CommentKind.Comment.name there.
            val submitMark = binding.editMarkField.text.toString()
            finishWithResult(
                true,
                EvaluationViewType.Evaluation("", true, submitMark)
            )
        }
    }

    /**
     * Очистить поле комментария (кнопка `X`)
     */
    private val clearCommentFieldClick = android.view.View.OnClickListener {
        // Clearing the field triggers editTextCommentListener, which hides imageClearComment.
        binding.editCommentField.text.clear()
    }

    /**
     * Очистить поле оценки (кнопка `X`)
     */
    private val clearMarkFieldClick = android.view.View.OnClickListener {
        binding.editMarkField.text.clear()
    }

    /**
     * Сохранить введённый комментарий
     */
    private val saveCommentClick = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            // The comment text is sent untrimmed, and an empty comment is still reported as a
            // success.
            this@EvaluationBottomSheetDialog.finishWithResult(
                true,
                EvaluationViewType.Evaluation(
                    EvaluationViewType.Evaluation.CommentKind.Comment.name,
                    true,
                    binding.editCommentField.text.toString()
                )
            )
        }
    }

    /**
     * This reverses showCommentEditorClick, bringing back the list, the mark editor and
     * the comment button. The mark editor is shown again only when editMarkVisible is true.
     */
    private val hideCommentEditorClick = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            binding.writeCommentButton.setVisibleOrGone(true)
            binding.list.setVisibleOrGone(true)
            binding.editMarkLayout.setVisibleOrGone(editMarkVisible)
            binding.editCommentLayout.setVisibleOrGone(false)
        }
    }

    private val showCommentEditorClick = object : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View?) {
            // The editor is refilled with the comment argument on every open, so text typed on an
            // earlier visit and not saved is discarded.
            binding.editCommentField.setText(comment)
            binding.writeCommentButton.setVisibleOrGone(false)
            binding.list.setVisibleOrGone(false)
            binding.editMarkLayout.setVisibleOrGone(false)
            binding.editCommentLayout.setVisibleOrGone(true)
        }
    }

    private val editTextMarkListener = object : TextWatcher {

        override fun beforeTextChanged(charSquence: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun onTextChanged(charSquence: CharSequence?, start: Int, before: Int, count: Int) {
            // onTextChanged gets the whole new text. For example, typing "5" into an empty field
            // shows imageClear, and deleting it hides the icon again.
            binding.imageClear.setVisibleOrInvisible(charSquence != null && charSquence.isNotEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit

    }

    private val editTextCommentListener = object : TextWatcher {

        override fun beforeTextChanged(charSquence: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun onTextChanged(charSquence: CharSequence?, start: Int, before: Int, count: Int) {
            // Same rule as the mark field: imageClearComment is shown only while the comment field
            // holds text.
            binding.imageClearComment.setVisibleOrInvisible(charSquence != null && charSquence.isNotEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {

        name = arguments?.getString(NAME)
        date = arguments?.getString(DATE)
        // API 33 and later use the typed getParcelableArray overload. mapNotNull with as? drops
        // any element that is not an EvaluationViewType, and missing arguments or a missing key
        // leave marks null.
        marks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArray(MARKS, EvaluationViewType::class.java)
        } else {
            arguments?.getParcelableArray(MARKS)
        }?.mapNotNull { it as? EvaluationViewType }?.toList()
        comment = arguments?.getString(COMMENT) ?: ""
        mark = arguments?.getString(MARK) ?: ""
        studentId = arguments?.getString(STUDENT_ID).orEmpty()
        lessonId = arguments?.getString(LESSON_ID).orEmpty()
        // getBoolean already returns false for an absent key, so ?: false only covers null
        // arguments.
        isTotalField = arguments?.getBoolean(TOTAL_FIELD) ?: false
        editMarkVisible = arguments?.getBoolean(EDIT_MARK_VISIBLE) ?: false

        binding.apply {
            // The write-comment button appears only when a mark exists; with mark "" it is gone.
            writeCommentButton.setVisibleOrGone(mark.isNotEmpty())
            writeCommentButton.setOnClickListener(showCommentEditorClick)
            editCommentBack.setOnClickListener(hideCommentEditorClick)
            close.setOnClickListener(closeDialogClick)
            name.text = this@EvaluationBottomSheetDialog.name
            // Null and empty parts are skipped before joining with ", ". For example, date D, mark
            // "a" and comment "late" give "D, <statement_mark_description with A>, late"; with an
            // empty mark and comment, only D remains.
            date.text =
                listOf(
                    this@EvaluationBottomSheetDialog.date,
                    if (mark.isNotEmpty()) {
                        getString(R.string.statement_mark_description, mark.uppercase())
                    } else {
                        ""
                    },
                    comment
                )
                    .mapNotNull {
                        if (it.isNullOrEmpty()) {
                            null
                        } else {
                            it
                        }
                    }.joinToString(separator = ", ")

            this.editMarkLayout.setVisibleOrGone(editMarkVisible)
            // Watchers are attached before the setText calls below, so those calls fire them and
            // the clear icons start out matching the preset text.
            editMarkField.addTextChangedListener(editTextMarkListener)
            editCommentField.addTextChangedListener(editTextCommentListener)

            imageClear.setOnClickListener(clearMarkFieldClick)
            imageClearComment.setOnClickListener(clearCommentFieldClick)
            editMarkField.setText(mark)
            editCommentField.setText(comment)
            editMarkDone.setOnClickListener(submitMarkClick)
            editCommentDone.setOnClickListener(saveCommentClick)

            // FlexboxLayoutManager places the mark items in rows that wrap, rather than in a
            // single column.
            list.layoutManager = FlexboxLayoutManager(context)
            val adapter = EvaluationListAdapter(
                evaluationClickListener,
                actionClickListener,
                null
            )
            list.adapter = adapter
            // A mutable copy is handed to the adapter, and null is passed through when marks is
            // null.
            adapter.submitItems(marks?.toMutableList())
        }

        return binding.root
    }

    /**
     * The result goes to parentFragmentManager, with DialogResult.KEY used both as the request key
     * and as the bundle key that parseResult reads. The close button calls it with success false
     * and no item.
     */
    private fun finishWithResult(success: Boolean, type: EvaluationViewType? = null) {
        try {
            parentFragmentManager.setFragmentResult(
                DialogResult.KEY,
                Bundle().also {
                    it.putParcelable(
                        DialogResult.KEY,
                        DialogResult(
                            success,
                            studentId,
                            lessonId,
                            isTotalField,
                            type,
                        )
                    )
                }
            )
        } catch (ex: IllegalStateException) {
            // ignore
        } finally {
            // hideProgress and dismiss run on every path, so each of these clicks closes the sheet
            // whether or not the result was posted.
            hideProgress()
            dismiss()
        }
    }

    override fun hideProgress() {
        try {
            // Any exception from touching the progress bar is ignored, so callers can invoke
            // hideProgress at any point in the lifecycle.
            binding.progressBar.setVisibleOrGone(false)
        } catch (ex: Exception) {
        }
    }

    override fun showDialog(dialog: DialogContract.DialogModel) {
        lifecycleObserver?.showDialog(dialog)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, while the fragment is still in its destroy callback.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * The sheet's content view sits inside the bottom sheet container, so its parent gets the
     * behavior and opens fully expanded instead of at peek height. The as? cast skips this when
     * the view or its parent is missing.
     */
    override fun onStart() {
        super.onStart()
        (view?.parent as? View)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
}
