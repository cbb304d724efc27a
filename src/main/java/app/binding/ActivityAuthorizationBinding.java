/*
 * Binds the authorization screen's layout to typed view references. inflate builds the view tree
 * and bind walks a fixed list of child IDs, wrapping the included progress bar layout in
 * ProgressBarBinding, then builds the binding. The first missing child stops the walk and is
 * reported by resource name. The root NestedScrollView is stored twice, once as clAuthorization
 * and once as scrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.smolensk.teacher.R;

public final class ActivityAuthorizationBinding implements ViewBinding {
    /**
     * The root view; getRoot returns this field, and it is the same object as scrollView.
     */
    public final NestedScrollView clAuthorization;

    public final ImageView tornetraLogo;

    public final ImageView gouslugiIcon;

    public final ImageView imageLogin;

    public final ImageView imagePassword;

    public final ImageView imageSchool;

    /**
     * Filled from the child with ID searchSchool, so the field name and the layout ID differ.
     */
    public final ImageView ivSearchSchool;

    public final CardView inputContainer;

    public final AppCompatButton login;

    public final EditText loginField;

    public final CardView loginViaGosuslugi;

    public final ConstraintLayout loginViaGosuslugiContainer;

    public final TextView loginViaGosuslugiText;

    /**
     * A ConstraintLayout Group, which applies visibility changes to the views it references rather
     * than being a container itself.
     */
    public final Group loginViaVendorGroup;

    /**
     * Filled from the child with ID vendorAuthContainer, not from an ID matching this field's
     * name.
     */
    public final LinearLayout llVendorAuth;

    public final EditText passwordField;

    public final AppCompatImageView passwordVisibility;

    /**
     * Holds the binding of the included progress bar layout, not the raw included view.
     */
    public final ProgressBarBinding progressBarLayout;

    /**
     * Same object as clAuthorization, because bind passes the root for both parameters.
     */
    public final NestedScrollView scrollView;

    public final ConstraintLayout schoolContainer;

    public final AppCompatEditText schoolField;

    /**
     * Parameter order does not follow the field declaration order: imageView6 and linearLayout
     * come last and go to ivSearchSchool and llVendorAuth. Many parameters share ImageView,
     * CardView or ConstraintLayout types, so a positional swap would compile and bind the wrong
     * view.
     */
    public ActivityAuthorizationBinding(NestedScrollView nestedScrollView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, CardView cardView, AppCompatButton appCompatButton, EditText editText, CardView cardView2, ConstraintLayout constraintLayout, TextView textView, Group group, EditText editText2, AppCompatImageView appCompatImageView, ProgressBarBinding progressBarBinding, NestedScrollView nestedScrollView2, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, ImageView imageView6, LinearLayout linearLayout) {
        clAuthorization = nestedScrollView;
        tornetraLogo = imageView;
        gouslugiIcon = imageView2;
        imageLogin = imageView3;
        imagePassword = imageView4;
        imageSchool = imageView5;
        inputContainer = cardView;
        login = appCompatButton;
        loginField = editText;
        loginViaGosuslugi = cardView2;
        loginViaGosuslugiContainer = constraintLayout;
        loginViaGosuslugiText = textView;
        loginViaVendorGroup = group;
        passwordField = editText2;
        passwordVisibility = appCompatImageView;
        progressBarLayout = progressBarBinding;
        scrollView = nestedScrollView2;
        schoolContainer = constraintLayout2;
        schoolField = appCompatEditText;
        ivSearchSchool = imageView6;
        llVendorAuth = linearLayout;
    }

    /**
     * Returns the root scroll view, typed as NestedScrollView so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return clAuthorization;
    }

    /**
     * Before each lookup id is set to the view being looked up, so if that lookup returns null the
     * fall-through reports it. For example, if loginField is absent, the checks for the logos,
     * icons, inputContainer and login pass, id is R.id.loginField, and the exception names that
     * resource. No later view is looked up after a miss.
     */
    public static ActivityAuthorizationBinding bind(View view) {
        int id = R.id.tornetraLogo;
        ImageView tornetraLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.tornetraLogo);
        if (tornetraLogo != null) {
            id = R.id.gouslugiIcon;
            ImageView gouslugiIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.gouslugiIcon);
            if (gouslugiIcon != null) {
                // Layout IDs here use underscores while the fields use camel case; the mapping is
                // fixed by this code, not derived from the names.
                id = R.id.image_login;
                ImageView imageLogin = (ImageView) ViewBindings.findChildViewById(view, R.id.image_login);
                if (imageLogin != null) {
                    id = R.id.image_password;
                    ImageView imagePassword = (ImageView) ViewBindings.findChildViewById(view, R.id.image_password);
                    if (imagePassword != null) {
                        id = R.id.image_school;
                        ImageView imageSchool = (ImageView) ViewBindings.findChildViewById(view, R.id.image_school);
                        if (imageSchool != null) {
                            id = R.id.inputContainer;
                            CardView inputContainer = (CardView) ViewBindings.findChildViewById(view, R.id.inputContainer);
                            if (inputContainer != null) {
                                id = R.id.login;
                                AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.login);
                                if (login != null) {
                                    id = R.id.loginField;
                                    EditText loginField = (EditText) ViewBindings.findChildViewById(view, R.id.loginField);
                                    if (loginField != null) {
                                        id = R.id.loginViaGosuslugi;
                                        CardView loginViaGosuslugi = (CardView) ViewBindings.findChildViewById(view, R.id.loginViaGosuslugi);
                                        if (loginViaGosuslugi != null) {
                                            id = R.id.loginViaGosuslugiContainer;
                                            ConstraintLayout loginViaGosuslugiContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.loginViaGosuslugiContainer);
                                            if (loginViaGosuslugiContainer != null) {
                                                id = R.id.loginViaGosuslugiText;
                                                TextView loginViaGosuslugiText = (TextView) ViewBindings.findChildViewById(view, R.id.loginViaGosuslugiText);
                                                if (loginViaGosuslugiText != null) {
                                                    id = R.id.loginViaVendorGroup;
                                                    Group loginViaVendorGroup = (Group) ViewBindings.findChildViewById(view, R.id.loginViaVendorGroup);
                                                    if (loginViaVendorGroup != null) {
                                                        id = R.id.passwordField;
                                                        EditText passwordField = (EditText) ViewBindings.findChildViewById(view, R.id.passwordField);
                                                        if (passwordField != null) {
                                                            id = R.id.passwordVisibility;
                                                            AppCompatImageView passwordVisibility = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.passwordVisibility);
                                                            if (passwordVisibility != null) {
                                                                id = R.id.progressBarLayout;
                                                                View progressBarLayout = ViewBindings.findChildViewById(view, R.id.progressBarLayout);
                                                                if (progressBarLayout != null) {
                                                                    // Converted as soon as it is found, so a failure
                                                                    // inside the included layout's own bind surfaces
                                                                    // before schoolContainer is checked.
                                                                    ProgressBarBinding progressBarBinding = ProgressBarBinding.bind(progressBarLayout);
                                                                    // The root cast happens here, in the middle of the
                                                                    // chain, so a root that is not a NestedScrollView
                                                                    // throws ClassCastException before the school and
                                                                    // vendor views are checked.
                                                                    NestedScrollView scrollView = (NestedScrollView) view;
                                                                    id = R.id.schoolContainer;
                                                                    ConstraintLayout schoolContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            R.id.schoolContainer);
                                                                    if (schoolContainer != null) {
                                                                        id = R.id.schoolField;
                                                                        AppCompatEditText schoolField = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                                                                R.id.schoolField);
                                                                        if (schoolField != null) {
                                                                            id = R.id.searchSchool;
                                                                            // The local is named searchSchool after its ID but
                                                                            // is stored in ivSearchSchool through the
                                                                            // constructor's next-to-last parameter.
                                                                            ImageView searchSchool = (ImageView) ViewBindings.findChildViewById(view,
                                                                                    R.id.searchSchool);
                                                                            if (searchSchool != null) {
                                                                                id = R.id.vendorAuthContainer;
                                                                                LinearLayout vendorAuthContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.vendorAuthContainer);
                                                                                if (vendorAuthContainer != null) {
                                                                                    // scrollView appears twice because the root fills
                                                                                    // both the clAuthorization and scrollView slots.
                                                                                    return new ActivityAuthorizationBinding(scrollView, tornetraLogo, gouslugiIcon, imageLogin,
                                                                                            imagePassword, imageSchool, inputContainer, login, loginField,
                                                                                            loginViaGosuslugi, loginViaGosuslugiContainer, loginViaGosuslugiText,
                                                                                            loginViaVendorGroup, passwordField, passwordVisibility, progressBarBinding,
                                                                                            scrollView, schoolContainer, schoolField, searchSchool, vendorAuthContainer);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the message carries the full resource name of the id
        // set last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflater has no ViewGroup to generate layout params from, so the root's
     * layout attributes in the XML are not applied.
     */
    public static ActivityAuthorizationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation; the view is attached
     * only when z is true, and that case needs a non-null viewGroup.
     */
    public static ActivityAuthorizationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_authorization, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
