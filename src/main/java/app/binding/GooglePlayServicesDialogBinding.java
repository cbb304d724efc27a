/*
 * Binds the Google Play services dialog layout, a ScrollView root with a logo image and four text
 * views, to one holder. Callers either inflate through inflate or pass an existing root to bind.
 * Either way the holder is returned only once every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.smolensk.teacher.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GooglePlayServicesDialogBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ImageView imageLogo;

    /**
     * Each of the four text views is required; bind never returns a holder with any of them null.
     */
    public final TextView textCopyright, textInfo, textTitle, textVersion;

    public GooglePlayServicesDialogBinding(
            final ScrollView rootView,
            final ImageView imageLogo,
            final TextView textCopyright,
            final TextView textInfo,
            final TextView textTitle,
            final TextView textVersion) {
        this.rootView = rootView;
        this.imageLogo = imageLogo;
        this.textCopyright = textCopyright;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
        this.textVersion = textVersion;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static GooglePlayServicesDialogBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GooglePlayServicesDialogBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; the false flag leaves attaching to the explicit
        // addView below.
        final View root = inflater.inflate(R.layout.dialog_google_play_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GooglePlayServicesDialogBinding bind(final View rootView) {
        int id = R.id.imageLogo;
        final ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageLogo != null) {
            id = R.id.textCopyright;
            final TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
            if (textCopyright != null) {
                id = R.id.textInfo;
                final TextView textInfo = ViewBindings.findChildViewById(rootView, id);
                if (textInfo != null) {
                    id = R.id.textTitle;
                    final TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                    if (textTitle != null) {
                        id = R.id.textVersion;
                        final TextView textVersion = ViewBindings.findChildViewById(rootView, id);
                        if (textVersion != null) {
                            // The root cast happens only after all five children are found, so a
                            // missing child is reported before a wrong root type.
                            return new GooglePlayServicesDialogBinding(
                                    (ScrollView) rootView,
                                    imageLogo,
                                    textCopyright,
                                    textInfo,
                                    textTitle,
                                    textVersion);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
