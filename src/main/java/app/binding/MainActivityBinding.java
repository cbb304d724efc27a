/*
 * Binds the main activity layout, rooted at a drawer layout that holds a navigation view, a
 * fragment container and three parallel sections for announcements, messages and statement. Each
 * section has an image, a constraint layout and a badge text view. bind casts the root first, then
 * finds every child by id in a fixed order, and wraps the included drawer view and toolbar in
 * their own bindings. The first missing id aborts with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import ru.smolensk.teacher.R;

public final class MainActivityBinding implements ViewBinding {
    /**
     * Same object as drawerLayout, because bind fills both from the root view.
     */
    @NonNull
    public final DrawerLayout rootView;

    /**
     * Not looked up by id. bind obtains it by casting the root, so it always equals rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Nested binding for the included drawer view, built by DrawerLayoutBinding.bind.
     */
    @NonNull
    public final DrawerLayoutBinding drawerViewLayout;

    /**
     * The three sections each have an image, a layout and a badge field. The constructor and bind
     * take them in the same grouped order: all images, then all layouts, then all badges.
     */
    @NonNull
    public final ImageView imageAnnouncements;

    @NonNull
    public final ImageView imageDrawer;

    @NonNull
    public final ImageView imageMessages;

    @NonNull
    public final ImageView imageStatement;

    @NonNull
    public final ConstraintLayout layoutAnnouncements;

    @NonNull
    public final ConstraintLayout layoutMessages;

    @NonNull
    public final ConstraintLayout layoutStatement;

    @NonNull
    public final FrameLayout mainFragmentsContainer;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TextView textBadgeAnnouncements;

    @NonNull
    public final TextView textBadgeMessages;

    @NonNull
    public final TextView textBadgeStatement;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    public MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull DrawerLayoutBinding drawerViewLayout, @NonNull ImageView imageAnnouncements,
            @NonNull ImageView imageDrawer, @NonNull ImageView imageMessages,
            @NonNull ImageView imageStatement, @NonNull ConstraintLayout layoutAnnouncements,
            @NonNull ConstraintLayout layoutMessages, @NonNull ConstraintLayout layoutStatement,
            @NonNull FrameLayout mainFragmentsContainer, @NonNull LinearLayout mainLayout,
            @NonNull NavigationView navView, @NonNull TextView textBadgeAnnouncements,
            @NonNull TextView textBadgeMessages, @NonNull TextView textBadgeStatement,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.drawerViewLayout = drawerViewLayout;
        this.imageAnnouncements = imageAnnouncements;
        this.imageDrawer = imageDrawer;
        this.imageMessages = imageMessages;
        this.imageStatement = imageStatement;
        this.layoutAnnouncements = layoutAnnouncements;
        this.layoutMessages = layoutMessages;
        this.layoutStatement = layoutStatement;
        this.mainFragmentsContainer = mainFragmentsContainer;
        this.mainLayout = mainLayout;
        this.navView = navView;
        this.textBadgeAnnouncements = textBadgeAnnouncements;
        this.textBadgeMessages = textBadgeMessages;
        this.textBadgeStatement = textBadgeStatement;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes the root's layout params. Attachment needs a non-null parent
        // and happens only through addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every break follows an assignment to id, which Java's definite-assignment rule needs for
        // the read after the block. A new lookup must set id before its break, or the code will
        // not compile.
        missingId: {
            // Done before any lookup, so a root of the wrong type throws ClassCastException before
            // any missing-id check runs.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.drawerViewLayout;
            View drawerViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerViewLayout == null) {
                break missingId;
            }
            // Wrapped right after its lookup, so an exception from DrawerLayoutBinding.bind
            // propagates before the remaining children are checked.
            DrawerLayoutBinding binding_drawerViewLayout = DrawerLayoutBinding.bind(drawerViewLayout);

            id = R.id.imageAnnouncements;
            ImageView imageAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (imageAnnouncements == null) {
                break missingId;
            }

            id = R.id.imageDrawer;
            ImageView imageDrawer = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawer == null) {
                break missingId;
            }

            id = R.id.imageMessages;
            ImageView imageMessages = ViewBindings.findChildViewById(rootView, id);
            if (imageMessages == null) {
                break missingId;
            }

            id = R.id.imageStatement;
            ImageView imageStatement = ViewBindings.findChildViewById(rootView, id);
            if (imageStatement == null) {
                break missingId;
            }

            id = R.id.layoutAnnouncements;
            ConstraintLayout layoutAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnnouncements == null) {
                break missingId;
            }

            id = R.id.layoutMessages;
            ConstraintLayout layoutMessages = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessages == null) {
                break missingId;
            }

            id = R.id.layoutStatement;
            ConstraintLayout layoutStatement = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatement == null) {
                break missingId;
            }

            id = R.id.mainFragmentsContainer;
            FrameLayout mainFragmentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentsContainer == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The Material NavigationView is found by id like any other child. A layout without
            // R.id.navView fails here even if every earlier view was present.
            id = R.id.navView;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.textBadgeAnnouncements;
            TextView textBadgeAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeAnnouncements == null) {
                break missingId;
            }

            id = R.id.textBadgeMessages;
            TextView textBadgeMessages = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeMessages == null) {
                break missingId;
            }

            id = R.id.textBadgeStatement;
            TextView textBadgeStatement = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeStatement == null) {
                break missingId;
            }

            // The toolbar is the last lookup. Every other required view must be present before
            // ToolbarBinding.bind is ever called.
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // rootView is passed twice, as the root and as drawerLayout. The arguments must follow
            // the constructor's order, which matches the field order.
            return new MainActivityBinding((DrawerLayout) rootView, drawerLayout,
                    binding_drawerViewLayout, imageAnnouncements, imageDrawer, imageMessages,
                    imageStatement, layoutAnnouncements, layoutMessages, layoutStatement,
                    mainFragmentsContainer, mainLayout, navView, textBadgeAnnouncements,
                    textBadgeMessages, textBadgeStatement, binding_toolbarLayout);
        }
        // Reports whichever id was set just before the failing break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
