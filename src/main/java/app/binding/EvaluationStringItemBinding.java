/*
 * Binds the evaluation_string_item layout, whose root is a ConstraintLayout, to typed fields for
 * its two AppCompatTextView children, prefix and text. Both inflate paths end in bind, which
 * returns an instance only when both ids are found and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvaluationStringItemBinding implements ViewBinding {

	public final ConstraintLayout rootView;

	public final ConstraintLayout contentLayout;

	public final AppCompatTextView prefix;

	public final AppCompatTextView text;

	public EvaluationStringItemBinding(ConstraintLayout rootView,
			ConstraintLayout contentLayout, AppCompatTextView prefix,
			AppCompatTextView text) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.prefix = prefix;
		this.text = text;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static EvaluationStringItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static EvaluationStringItemBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ru.smolensk.teacher.R.layout.evaluation_string_item, parent,
				false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * The root is cast before any lookup, so a root of another class throws ClassCastException
	 * rather than the missing-id error.
	 */
	public static EvaluationStringItemBinding bind(View rootView) {
		int id;
		missingId:
		{
			// The root view itself serves as the content layout.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;

			id = R.id.prefix;
			AppCompatTextView prefix = ViewBindings.findChildViewById(rootView, id);
			if (prefix == null) {
				break missingId;
			}

			id = R.id.text;
			AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// contentLayout is passed for both parameters, so the rootView and contentLayout
			// fields hold the same object.
			return new EvaluationStringItemBinding(contentLayout, contentLayout, prefix,
					text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
