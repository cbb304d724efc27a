/*
 * Binds the announcement info screen's layout to typed view references. The inflate overloads
 * build the view tree and pass it to bind, which looks up each required child by ID and wraps the
 * included toolbar in its own binding. bind then hands every reference to the constructor, or
 * throws an exception naming the first child it could not find. The fields are final, so one
 * binding always refers to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

public final class ActivityAnnouncementInfoBinding implements ViewBinding {
    public final LinearLayout announcementInfoLayout;

    public final MKLoader progressBar;

    public final RecyclerView recyclerFiles;

    public final View separator;

    public final View separatorActions;

    public final TextView textDate;

    public final TextView textName;

    public final TextView textTitle;

    public final ToolbarBinding toolbarLayout;

    public final FrameLayout webContentLayout;

    public final TextView webMessageNoView;

    /**
     * Parameters are positional, and several share a type, so a swapped TextView argument would
     * still compile; the root LinearLayout comes first and is what getRoot returns.
     */
    public ActivityAnnouncementInfoBinding(LinearLayout linearLayout, MKLoader mKLoader, RecyclerView recyclerView, View view, View view2, TextView textView5, TextView textView6, TextView textView7, ToolbarBinding toolbarBinding, FrameLayout frameLayout, TextView textView8) {
        announcementInfoLayout = linearLayout;
        progressBar = mKLoader;
        recyclerFiles = recyclerView;
        separator = view;
        separatorActions = view2;
        textDate = textView5;
        textName = textView6;
        textTitle = textView7;
        toolbarLayout = toolbarBinding;
        webContentLayout = frameLayout;
        webMessageNoView = textView8;
    }

    /**
     * Narrows the ViewBinding return type so callers get the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return announcementInfoLayout;
    }

    /**
     * Children are checked in a fixed order, and id is reassigned just before each lookup. When a
     * lookup returns null, the code falls through to the throw with id naming that view; for
     * example, a missing textDate leaves id at R.id.textDate. The root is cast to LinearLayout
     * only in the final constructor call, so a root of another type fails with ClassCastException
     * only after every child is found.
     */
    public static ActivityAnnouncementInfoBinding bind(View view) {
        int id = R.id.progressBar;
        MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            id = R.id.recyclerFiles;
            RecyclerView recyclerFiles = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFiles);
            if (recyclerFiles != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(view, R.id.separator);
                if (separator != null) {
                    id = R.id.separatorActions;
                    View separatorActions = ViewBindings.findChildViewById(view, R.id.separatorActions);
                    if (separatorActions != null) {
                        id = R.id.textDate;
                        TextView textDate = (TextView) ViewBindings.findChildViewById(view, R.id.textDate);
                        if (textDate != null) {
                            id = R.id.textName;
                            TextView textName = (TextView) ViewBindings.findChildViewById(view, R.id.textName);
                            if (textName != null) {
                                id = R.id.textTitle;
                                TextView textTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                                if (textTitle != null) {
                                    id = R.id.toolbarLayout;
                                    View toolbarLayout = ViewBindings.findChildViewById(view, R.id.toolbarLayout);
                                    if (toolbarLayout != null) {
                                        // The included toolbar is found as a plain View and
                                        // converted here, so its own required children are checked
                                        // before webContentLayout is looked up.
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);
                                        id = R.id.webContentLayout;
                                        FrameLayout webContentLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.webContentLayout);
                                        if (webContentLayout != null) {
                                            id = R.id.webMessageNoView;
                                            TextView webMessageNoView = (TextView) ViewBindings.findChildViewById(view, R.id.webMessageNoView);
                                            if (webMessageNoView != null) {
                                                return new ActivityAnnouncementInfoBinding((LinearLayout) view, progressBar, recyclerFiles, separator, separatorActions, textDate, textName, textTitle, toolbarBinding, webContentLayout, webMessageNoView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityAnnouncementInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view when z is true; z true with a null viewGroup throws NullPointerException at addView.
     */
    public static ActivityAnnouncementInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_announcement_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
