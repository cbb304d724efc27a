/*
 * Binds the activity_about_user layout to typed fields so callers reach its views through one
 * object. Both inflate methods end in bind, and a caller that already has the view can call bind
 * directly. bind looks up twenty child views by id in alphabetical order of field name. It wraps
 * the spinnerContainer and toolbarLayout views in their own binding types. Only after all of that
 * does it construct the instance, so every field of a returned binding is non-null. At the first
 * missing id it throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutUserBinding implements ViewBinding {

	/**
	 * bind casts the passed view to LinearLayout just before construction, so a layout whose root
	 * is another class throws ClassCastException instead of building this object.
	 */
	public final LinearLayout rootView;

	public final RecyclerView aboutUserList;

	public final TextView bossInfo;

	public final TextView bossTitle;

	public final ConstraintLayout infoLayout;

	public final TextView institutionInfo;

	public final TextView institutionTitle;

	public final TextView insuranceNumberTitle;

	public final TextView insuranceNumberValue;

	public final MKLoader progressBar;

	/**
	 * Holds a nested binding rather than the raw view: bind finds the container by id and passes
	 * it to StudentSpinnerContainerBinding.bind, and only that result reaches the constructor.
	 */
	public final StudentSpinnerContainerBinding spinnerContainer;

	/**
	 * The three Barrier fields are null-checked like visible views, so deleting any of their ids
	 * from the layout makes bind throw.
	 */
	public final Barrier taskInfoAddInfoBodyBarrier;

	public final Barrier taskInfoInsuranceBarrier;

	public final Barrier taskInfoTeacherBarrier;

	public final LinearLayoutCompat titleBaseInfo;

	public final AppCompatTextView titleBaseInfoEMail;

	public final AppCompatTextView titleBaseInfoName;

	public final AppCompatTextView titleClass;

	public final ConstraintLayout titleLayout;

	public final AppCompatImageView titlePhoto;

	public final ToolbarBinding toolbarLayout;

	/**
	 * Stores each argument as given, with no null checks; only instances built by bind are sure to
	 * have every field set.
	 */
	public AboutUserBinding(LinearLayout rootView, RecyclerView aboutUserList,
			TextView bossInfo, TextView bossTitle,
			ConstraintLayout infoLayout, TextView institutionInfo,
			TextView institutionTitle, TextView insuranceNumberTitle,
			TextView insuranceNumberValue, MKLoader progressBar,
			StudentSpinnerContainerBinding spinnerContainer,
			Barrier taskInfoAddInfoBodyBarrier, Barrier taskInfoInsuranceBarrier,
			Barrier taskInfoTeacherBarrier, LinearLayoutCompat titleBaseInfo,
			AppCompatTextView titleBaseInfoEMail,
			AppCompatTextView titleBaseInfoName, AppCompatTextView titleClass,
			ConstraintLayout titleLayout, AppCompatImageView titlePhoto,
			ToolbarBinding toolbarLayout) {
		this.rootView = rootView;
		this.aboutUserList = aboutUserList;
		this.bossInfo = bossInfo;
		this.bossTitle = bossTitle;
		this.infoLayout = infoLayout;
		this.institutionInfo = institutionInfo;
		this.institutionTitle = institutionTitle;
		this.insuranceNumberTitle = insuranceNumberTitle;
		this.insuranceNumberValue = insuranceNumberValue;
		this.progressBar = progressBar;
		this.spinnerContainer = spinnerContainer;
		this.taskInfoAddInfoBodyBarrier = taskInfoAddInfoBodyBarrier;
		this.taskInfoInsuranceBarrier = taskInfoInsuranceBarrier;
		this.taskInfoTeacherBarrier = taskInfoTeacherBarrier;
		this.titleBaseInfo = titleBaseInfo;
		this.titleBaseInfoEMail = titleBaseInfoEMail;
		this.titleBaseInfoName = titleBaseInfoName;
		this.titleClass = titleClass;
		this.titleLayout = titleLayout;
		this.titlePhoto = titlePhoto;
		this.toolbarLayout = toolbarLayout;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes a null parent, so root layout attributes have no container to turn into layout params
	 * and nothing is attached; the caller must add getRoot() to a view tree.
	 */
	public static AboutUserBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and then adds the root by hand, so parent still shapes the
	 * root's layout params while inflate returns the root itself, which bind needs, not the
	 * parent. With attachToParent true, parent must be non-null or addView throws.
	 */
	public static AboutUserBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ru.smolensk.teacher.R.layout.activity_about_user, parent,
				false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each step stores the id in id before its lookup, so a break out of the labeled block leaves
	 * id naming the view that was absent. With both bossInfo and titlePhoto missing, the check
	 * stops at bossInfo, since lookups follow alphabetical order.
	 */
	public static AboutUserBinding bind(View rootView) {
		int id;
		missingId:
		{
			id = R.id.aboutUserList;
			// findChildViewById is generic, so each local's declared type sets the cast; a view
			// with this id but another class throws ClassCastException here rather than yielding
			// null.
			RecyclerView aboutUserList = ViewBindings.findChildViewById(rootView, id);
			if (aboutUserList == null) {
				break missingId;
			}

			id = R.id.bossInfo;
			TextView bossInfo = ViewBindings.findChildViewById(rootView, id);
			if (bossInfo == null) {
				break missingId;
			}

			id = R.id.bossTitle;
			TextView bossTitle = ViewBindings.findChildViewById(rootView, id);
			if (bossTitle == null) {
				break missingId;
			}

			id = R.id.infoLayout;
			ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
			if (infoLayout == null) {
				break missingId;
			}

			id = R.id.institutionInfo;
			TextView institutionInfo = ViewBindings.findChildViewById(rootView, id);
			if (institutionInfo == null) {
				break missingId;
			}

			id = R.id.institutionTitle;
			TextView institutionTitle = ViewBindings.findChildViewById(rootView, id);
			if (institutionTitle == null) {
				break missingId;
			}

			id = R.id.insuranceNumberTitle;
			TextView insuranceNumberTitle = ViewBindings.findChildViewById(rootView, id);
			if (insuranceNumberTitle == null) {
				break missingId;
			}

			id = R.id.insuranceNumberValue;
			TextView insuranceNumberValue = ViewBindings.findChildViewById(rootView, id);
			if (insuranceNumberValue == null) {
				break missingId;
			}

			id = R.id.progressBar;
			MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.spinnerContainer;
			View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
			if (spinnerContainer == null) {
				break missingId;
			}
			// Runs only after the container was found; any exception from the nested bind leaves
			// this method uncaught.
			StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

			id = R.id.taskInfoAddInfoBodyBarrier;
			Barrier taskInfoAddInfoBodyBarrier = ViewBindings.findChildViewById(rootView, id);
			if (taskInfoAddInfoBodyBarrier == null) {
				break missingId;
			}

			id = R.id.taskInfoInsuranceBarrier;
			Barrier taskInfoInsuranceBarrier = ViewBindings.findChildViewById(rootView, id);
			if (taskInfoInsuranceBarrier == null) {
				break missingId;
			}

			id = R.id.taskInfoTeacherBarrier;
			Barrier taskInfoTeacherBarrier = ViewBindings.findChildViewById(rootView, id);
			if (taskInfoTeacherBarrier == null) {
				break missingId;
			}

			id = R.id.titleBaseInfo;
			LinearLayoutCompat titleBaseInfo = ViewBindings.findChildViewById(rootView, id);
			if (titleBaseInfo == null) {
				break missingId;
			}

			id = R.id.titleBaseInfoEMail;
			AppCompatTextView titleBaseInfoEMail = ViewBindings.findChildViewById(rootView, id);
			if (titleBaseInfoEMail == null) {
				break missingId;
			}

			id = R.id.titleBaseInfoName;
			AppCompatTextView titleBaseInfoName = ViewBindings.findChildViewById(rootView, id);
			if (titleBaseInfoName == null) {
				break missingId;
			}

			id = R.id.titleClass;
			AppCompatTextView titleClass = ViewBindings.findChildViewById(rootView, id);
			if (titleClass == null) {
				break missingId;
			}

			id = R.id.titleLayout;
			ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = R.id.titlePhoto;
			AppCompatImageView titlePhoto = ViewBindings.findChildViewById(rootView, id);
			if (titlePhoto == null) {
				break missingId;
			}

			id = R.id.toolbarLayout;
			View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
			if (toolbarLayout == null) {
				break missingId;
			}
			ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

			// Reached only when all twenty lookups succeeded, so no partly filled binding is ever
			// created.
			return new AboutUserBinding((LinearLayout) rootView, aboutUserList, bossInfo, bossTitle,
					infoLayout, institutionInfo, institutionTitle, insuranceNumberTitle,
					insuranceNumberValue, progressBar, binding_spinnerContainer,
					taskInfoAddInfoBodyBarrier, taskInfoInsuranceBarrier, taskInfoTeacherBarrier,
					titleBaseInfo, titleBaseInfoEMail, titleBaseInfoName, titleClass, titleLayout,
					titlePhoto, binding_toolbarLayout);
		}
		// Reached only through break; getResourceName turns the numeric id into its
		// package:type/entry name, so the message shows the view's name rather than an integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Being unchecked, this exception needs no throws clause on bind or inflate.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
