/*
 * Binds the progress indicator layout, whose root is itself the MKLoader. There are no child
 * lookups. bind checks for null, casts the root and stores it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.smolensk.teacher.R;

public final class ProgressBarBinding implements ViewBinding {
    @NonNull
    public final MKLoader rootView;

    /**
     * Same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final MKLoader progressBar;

    public ProgressBarBinding(@NonNull MKLoader rootView, @NonNull MKLoader progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public MKLoader getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        // The only failure check, since nothing is looked up by id. A null root throws with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an MKLoader, which includes the case where
        // this binding is applied to a container around one.
        MKLoader progressBar = (MKLoader) rootView;

        return new ProgressBarBinding((MKLoader) rootView, progressBar);
    }
}
