/*
 * Binds the layout_drawer_view layout to forty-two typed fields: the LinearLayout root plus
 * forty-one views found beneath it. By name the views form groups. Four menu entries,
 * Announcements, Messages, Schedule and Statement, each have an ImageView, a ConstraintLayout, a
 * drawerText and a drawerTextBadge TextView. There are sixteen Guideline objects, a logout image,
 * layout and text, user name and photo views, and a divider, top block, menu container and scroll
 * view. Both inflate methods end in bind, which checks every id in alphabetical order of field
 * name. It either returns a fully populated instance or throws on the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is public, final and assigned once in the constructor, so the instance keeps the
 * views found at bind time; no field holds another binding type, each is a view found directly by
 * id.
 */
public final class DrawerLayoutBinding implements ViewBinding {

	/**
	 * Typed LinearLayout because bind casts the passed root to that class; getRoot hands back this
	 * same reference.
	 */
	public final LinearLayout rootView;

	/**
	 * Declared as plain View, so its lookup in bind can fail only on absence, never on class, and
	 * callers get only View methods through it.
	 */
	public final View divider;

	/**
	 * The four drawerImage fields pair by suffix with the drawerLayout, drawerText and
	 * drawerTextBadge fields below; one suffix ties together the four views of each menu entry.
	 */
	public final ImageView drawerImageAnnouncements;

	public final ImageView drawerImageMessages;

	public final ImageView drawerImageSchedule;

	public final ImageView drawerImageStatement;

	public final ConstraintLayout drawerLayoutAnnouncements;

	public final ConstraintLayout drawerLayoutMessages;

	public final ConstraintLayout drawerLayoutSchedule;

	public final ConstraintLayout drawerLayoutStatement;

	public final TextView drawerTextAnnouncements;

	/**
	 * The badge TextViews are separate fields from the drawerText ones with the same suffix, so a
	 * badge can be set without touching the other text of its entry.
	 */
	public final TextView drawerTextBadgeAnnouncements;

	public final TextView drawerTextBadgeMessages;

	public final TextView drawerTextBadgeSchedule;

	public final TextView drawerTextBadgeStatement;

	public final TextView drawerTextMessages;

	public final TextView drawerTextSchedule;

	public final TextView drawerTextStatement;

	public final ConstraintLayout drawerTopBlock;

	/**
	 * The sixteen Guideline fields are looked up and null-checked exactly like visible views, so
	 * removing any one of their ids from the layout makes bind throw even if nothing reads that
	 * field.
	 */
	public final Guideline guidelineIconBegin;

	public final Guideline guidelineIconEnd;

	public final Guideline guidelineImageAnnouncementsBegin;

	public final Guideline guidelineImageAnnouncementsEnd;

	public final Guideline guidelineImageMessagesBegin;

	public final Guideline guidelineImageMessagesEnd;

	public final Guideline guidelineImageScheduleBegin;

	public final Guideline guidelineImageScheduleEnd;

	/**
	 * Spelled Statements, while the drawer fields use Statement; the field, the constructor
	 * parameter and the R.id reference all use the spelling as it stands, so a rename must follow
	 * it in each place.
	 */
	public final Guideline guidelineImageStatementsBegin;

	public final Guideline guidelineImageStatementsEnd;

	public final Guideline guidelineTextAnnouncementsBegin;

	public final Guideline guidelineTextBegin;

	public final Guideline guidelineTextEnd;

	public final Guideline guidelineTextMessagesBegin;

	public final Guideline guidelineTextScheduleBegin;

	public final Guideline guidelineTextStatementsBegin;

	/**
	 * imageLogout, layoutLogout and textLogout are three independent lookups, so any one of them
	 * missing fails the whole bind.
	 */
	public final ImageView imageLogout;

	public final ConstraintLayout layoutLogout;

	public final LinearLayout menuContainer;

	public final ScrollView scrollView;

	public final TextView textLogout;

	public final AppCompatTextView userName;

	public final ImageView userPhoto;

	/**
	 * Arguments are positional and many share a type: sixteen Guideline, nine TextView, six
	 * ImageView and six ConstraintLayout. Two same-typed arguments in swapped places still compile
	 * and bind the wrong fields. No argument is checked for null, so only instances from bind are
	 * sure to be fully populated.
	 */
	public DrawerLayoutBinding(LinearLayout rootView, View divider,
			ImageView drawerImageAnnouncements, ImageView drawerImageMessages,
			ImageView drawerImageSchedule, ImageView drawerImageStatement,
			ConstraintLayout drawerLayoutAnnouncements,
			ConstraintLayout drawerLayoutMessages,
			ConstraintLayout drawerLayoutSchedule,
			ConstraintLayout drawerLayoutStatement,
			TextView drawerTextAnnouncements,
			TextView drawerTextBadgeAnnouncements,
			TextView drawerTextBadgeMessages, TextView drawerTextBadgeSchedule,
			TextView drawerTextBadgeStatement, TextView drawerTextMessages,
			TextView drawerTextSchedule, TextView drawerTextStatement,
			ConstraintLayout drawerTopBlock, Guideline guidelineIconBegin,
			Guideline guidelineIconEnd,
			Guideline guidelineImageAnnouncementsBegin,
			Guideline guidelineImageAnnouncementsEnd,
			Guideline guidelineImageMessagesBegin, Guideline guidelineImageMessagesEnd,
			Guideline guidelineImageScheduleBegin,
			Guideline guidelineImageScheduleEnd,
			Guideline guidelineImageStatementsBegin,
			Guideline guidelineImageStatementsEnd,
			Guideline guidelineTextAnnouncementsBegin,
			Guideline guidelineTextBegin, Guideline guidelineTextEnd,
			Guideline guidelineTextMessagesBegin,
			Guideline guidelineTextScheduleBegin,
			Guideline guidelineTextStatementsBegin, ImageView imageLogout,
			ConstraintLayout layoutLogout, LinearLayout menuContainer,
			ScrollView scrollView, TextView textLogout,
			AppCompatTextView userName, ImageView userPhoto) {
		this.rootView = rootView;
		this.divider = divider;
		this.drawerImageAnnouncements = drawerImageAnnouncements;
		this.drawerImageMessages = drawerImageMessages;
		this.drawerImageSchedule = drawerImageSchedule;
		this.drawerImageStatement = drawerImageStatement;
		this.drawerLayoutAnnouncements = drawerLayoutAnnouncements;
		this.drawerLayoutMessages = drawerLayoutMessages;
		this.drawerLayoutSchedule = drawerLayoutSchedule;
		this.drawerLayoutStatement = drawerLayoutStatement;
		this.drawerTextAnnouncements = drawerTextAnnouncements;
		this.drawerTextBadgeAnnouncements = drawerTextBadgeAnnouncements;
		this.drawerTextBadgeMessages = drawerTextBadgeMessages;
		this.drawerTextBadgeSchedule = drawerTextBadgeSchedule;
		this.drawerTextBadgeStatement = drawerTextBadgeStatement;
		this.drawerTextMessages = drawerTextMessages;
		this.drawerTextSchedule = drawerTextSchedule;
		this.drawerTextStatement = drawerTextStatement;
		this.drawerTopBlock = drawerTopBlock;
		this.guidelineIconBegin = guidelineIconBegin;
		this.guidelineIconEnd = guidelineIconEnd;
		this.guidelineImageAnnouncementsBegin = guidelineImageAnnouncementsBegin;
		this.guidelineImageAnnouncementsEnd = guidelineImageAnnouncementsEnd;
		this.guidelineImageMessagesBegin = guidelineImageMessagesBegin;
		this.guidelineImageMessagesEnd = guidelineImageMessagesEnd;
		this.guidelineImageScheduleBegin = guidelineImageScheduleBegin;
		this.guidelineImageScheduleEnd = guidelineImageScheduleEnd;
		this.guidelineImageStatementsBegin = guidelineImageStatementsBegin;
		this.guidelineImageStatementsEnd = guidelineImageStatementsEnd;
		this.guidelineTextAnnouncementsBegin = guidelineTextAnnouncementsBegin;
		this.guidelineTextBegin = guidelineTextBegin;
		this.guidelineTextEnd = guidelineTextEnd;
		this.guidelineTextMessagesBegin = guidelineTextMessagesBegin;
		this.guidelineTextScheduleBegin = guidelineTextScheduleBegin;
		this.guidelineTextStatementsBegin = guidelineTextStatementsBegin;
		this.imageLogout = imageLogout;
		this.layoutLogout = layoutLogout;
		this.menuContainer = menuContainer;
		this.scrollView = scrollView;
		this.textLogout = textLogout;
		this.userName = userName;
		this.userPhoto = userPhoto;
	}

	/**
	 * Returns the LinearLayout stored at construction, narrowing the ViewBinding return type so
	 * callers need no cast.
	 */
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes no parent, so the root's layout attributes have no container to produce layout params
	 * and nothing is attached; the caller must place getRoot() in a view tree itself.
	 */
	public static DrawerLayoutBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates with attachToRoot false and adds the root by hand, so parent still shapes the
	 * root's layout params while inflate returns the root itself, which bind requires, instead of
	 * the parent. attachToParent true with a null parent throws at addView.
	 */
	public static DrawerLayoutBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(ru.smolensk.teacher.R.layout.layout_drawer_view, parent,
				false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each step writes the id into id before looking it up, so a break out of the labeled block
	 * leaves id naming the absent view. Lookups run in alphabetical order of field name: with both
	 * guidelineTextEnd and userPhoto missing, checking stops at guidelineTextEnd and that id is
	 * the one reported.
	 */
	public static DrawerLayoutBinding bind(View rootView) {
		int id;
		missingId:
		{
			// Checking starts here; if the root has no children at all, this first lookup already
			// returns null and the error names divider.
			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.drawerImageAnnouncements;
			// findChildViewById is generic, so the declared type of each local sets the cast; a
			// view found under this id but of another class throws ClassCastException at the
			// assignment rather than returning null.
			ImageView drawerImageAnnouncements = ViewBindings.findChildViewById(rootView, id);
			if (drawerImageAnnouncements == null) {
				break missingId;
			}

			id = R.id.drawerImageMessages;
			ImageView drawerImageMessages = ViewBindings.findChildViewById(rootView, id);
			if (drawerImageMessages == null) {
				break missingId;
			}

			id = R.id.drawerImageSchedule;
			ImageView drawerImageSchedule = ViewBindings.findChildViewById(rootView, id);
			if (drawerImageSchedule == null) {
				break missingId;
			}

			id = R.id.drawerImageStatement;
			ImageView drawerImageStatement = ViewBindings.findChildViewById(rootView, id);
			if (drawerImageStatement == null) {
				break missingId;
			}

			id = R.id.drawerLayoutAnnouncements;
			ConstraintLayout drawerLayoutAnnouncements = ViewBindings.findChildViewById(rootView, id);
			if (drawerLayoutAnnouncements == null) {
				break missingId;
			}

			id = R.id.drawerLayoutMessages;
			ConstraintLayout drawerLayoutMessages = ViewBindings.findChildViewById(rootView, id);
			if (drawerLayoutMessages == null) {
				break missingId;
			}

			id = R.id.drawerLayoutSchedule;
			ConstraintLayout drawerLayoutSchedule = ViewBindings.findChildViewById(rootView, id);
			if (drawerLayoutSchedule == null) {
				break missingId;
			}

			id = R.id.drawerLayoutStatement;
			ConstraintLayout drawerLayoutStatement = ViewBindings.findChildViewById(rootView, id);
			if (drawerLayoutStatement == null) {
				break missingId;
			}

			id = R.id.drawerTextAnnouncements;
			TextView drawerTextAnnouncements = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextAnnouncements == null) {
				break missingId;
			}

			// Badge lookups fall between drawerTextAnnouncements and drawerTextMessages because
			// the order is alphabetical, not grouped by menu entry.
			id = R.id.drawerTextBadgeAnnouncements;
			TextView drawerTextBadgeAnnouncements = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextBadgeAnnouncements == null) {
				break missingId;
			}

			id = R.id.drawerTextBadgeMessages;
			TextView drawerTextBadgeMessages = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextBadgeMessages == null) {
				break missingId;
			}

			id = R.id.drawerTextBadgeSchedule;
			TextView drawerTextBadgeSchedule = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextBadgeSchedule == null) {
				break missingId;
			}

			id = R.id.drawerTextBadgeStatement;
			TextView drawerTextBadgeStatement = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextBadgeStatement == null) {
				break missingId;
			}

			id = R.id.drawerTextMessages;
			TextView drawerTextMessages = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextMessages == null) {
				break missingId;
			}

			id = R.id.drawerTextSchedule;
			TextView drawerTextSchedule = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextSchedule == null) {
				break missingId;
			}

			id = R.id.drawerTextStatement;
			TextView drawerTextStatement = ViewBindings.findChildViewById(rootView, id);
			if (drawerTextStatement == null) {
				break missingId;
			}

			id = R.id.drawerTopBlock;
			ConstraintLayout drawerTopBlock = ViewBindings.findChildViewById(rootView, id);
			if (drawerTopBlock == null) {
				break missingId;
			}

			// The sixteen guideline lookups start here; guidelines draw nothing, yet a missing one
			// fails the bind just as a missing text view would.
			id = R.id.guidelineIconBegin;
			Guideline guidelineIconBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineIconBegin == null) {
				break missingId;
			}

			id = R.id.guidelineIconEnd;
			Guideline guidelineIconEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineIconEnd == null) {
				break missingId;
			}

			id = R.id.guidelineImageAnnouncementsBegin;
			Guideline guidelineImageAnnouncementsBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageAnnouncementsBegin == null) {
				break missingId;
			}

			id = R.id.guidelineImageAnnouncementsEnd;
			Guideline guidelineImageAnnouncementsEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageAnnouncementsEnd == null) {
				break missingId;
			}

			id = R.id.guidelineImageMessagesBegin;
			Guideline guidelineImageMessagesBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageMessagesBegin == null) {
				break missingId;
			}

			id = R.id.guidelineImageMessagesEnd;
			Guideline guidelineImageMessagesEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageMessagesEnd == null) {
				break missingId;
			}

			id = R.id.guidelineImageScheduleBegin;
			Guideline guidelineImageScheduleBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageScheduleBegin == null) {
				break missingId;
			}

			id = R.id.guidelineImageScheduleEnd;
			Guideline guidelineImageScheduleEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageScheduleEnd == null) {
				break missingId;
			}

			id = R.id.guidelineImageStatementsBegin;
			Guideline guidelineImageStatementsBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageStatementsBegin == null) {
				break missingId;
			}

			id = R.id.guidelineImageStatementsEnd;
			Guideline guidelineImageStatementsEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineImageStatementsEnd == null) {
				break missingId;
			}

			id = R.id.guidelineTextAnnouncementsBegin;
			Guideline guidelineTextAnnouncementsBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextAnnouncementsBegin == null) {
				break missingId;
			}

			id = R.id.guidelineTextBegin;
			Guideline guidelineTextBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextBegin == null) {
				break missingId;
			}

			id = R.id.guidelineTextEnd;
			Guideline guidelineTextEnd = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextEnd == null) {
				break missingId;
			}

			id = R.id.guidelineTextMessagesBegin;
			Guideline guidelineTextMessagesBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextMessagesBegin == null) {
				break missingId;
			}

			id = R.id.guidelineTextScheduleBegin;
			Guideline guidelineTextScheduleBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextScheduleBegin == null) {
				break missingId;
			}

			id = R.id.guidelineTextStatementsBegin;
			Guideline guidelineTextStatementsBegin = ViewBindings.findChildViewById(rootView, id);
			if (guidelineTextStatementsBegin == null) {
				break missingId;
			}

			id = R.id.imageLogout;
			ImageView imageLogout = ViewBindings.findChildViewById(rootView, id);
			if (imageLogout == null) {
				break missingId;
			}

			id = R.id.layoutLogout;
			ConstraintLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
			if (layoutLogout == null) {
				break missingId;
			}

			id = R.id.menuContainer;
			LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
			if (menuContainer == null) {
				break missingId;
			}

			id = R.id.scrollView;
			ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.textLogout;
			TextView textLogout = ViewBindings.findChildViewById(rootView, id);
			if (textLogout == null) {
				break missingId;
			}

			id = R.id.userName;
			AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			// Last lookup; no object is created until it succeeds, so a failing bind never leaves
			// a partly built instance.
			id = R.id.userPhoto;
			ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
			if (userPhoto == null) {
				break missingId;
			}

			// Reached only when all forty-one lookups returned non-null; the root is cast to
			// LinearLayout only here, so a root of another class throws ClassCastException at this
			// point.
			return new DrawerLayoutBinding((LinearLayout) rootView, divider, drawerImageAnnouncements,
					drawerImageMessages, drawerImageSchedule, drawerImageStatement,
					drawerLayoutAnnouncements, drawerLayoutMessages, drawerLayoutSchedule,
					drawerLayoutStatement, drawerTextAnnouncements, drawerTextBadgeAnnouncements,
					drawerTextBadgeMessages, drawerTextBadgeSchedule, drawerTextBadgeStatement,
					drawerTextMessages, drawerTextSchedule, drawerTextStatement, drawerTopBlock,
					guidelineIconBegin, guidelineIconEnd, guidelineImageAnnouncementsBegin,
					guidelineImageAnnouncementsEnd, guidelineImageMessagesBegin,
					guidelineImageMessagesEnd, guidelineImageScheduleBegin, guidelineImageScheduleEnd,
					guidelineImageStatementsBegin, guidelineImageStatementsEnd,
					guidelineTextAnnouncementsBegin, guidelineTextBegin, guidelineTextEnd,
					guidelineTextMessagesBegin, guidelineTextScheduleBegin,
					guidelineTextStatementsBegin, imageLogout, layoutLogout, menuContainer, scrollView,
					textLogout, userName, userPhoto);
		}
		// Reached only through break; getResourceName turns the numeric id into its
		// package:type/entry name, so the message names the view instead of showing an integer.
		String missingId = rootView.getResources().getResourceName(id);
		// As an unchecked exception it needs no throws clause, so callers of bind and inflate are
		// not forced to handle it; if left uncaught, a layout missing any bound id fails at bind
		// time.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
