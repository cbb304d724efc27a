/*
 * A bottom sheet dialog with two text buttons. A tap on either button is passed to an optional
 * Listener, and then the sheet dismisses itself. Companion.create builds an instance, and
 * setListener must be called before a tap for the callback to run. onCreateView inflates the
 * layout, stores the binding and both buttons, and wires their click handlers. onStart then
 * expands the sheet. The primary button is the removeUploadedFile view and the secondary button is
 * retryUploading.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.BottomSheetUploadingFileErrorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceBottomSheet extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * The listener is not saved across recreation. A fragment that the system rebuilds has a null
     * listener until setListener is called again, and until then taps only dismiss the sheet.
     */
    public Listener listener;
    public BottomSheetUploadingFileErrorBinding binding;
    public TextView primaryButton;
    public TextView secondaryButton;

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final BottomSheetUploadingFileErrorBinding getBinding() {
        BottomSheetUploadingFileErrorBinding bottomSheetUploadingFileErrorBinding = this.binding;
        if (bottomSheetUploadingFileErrorBinding != null) {
            return bottomSheetUploadingFileErrorBinding;
        }
        // Reached only before onCreateView has set the binding; Intrinsics.throwUninitializedPropertyAccessException is called with the field
        // name and the null return is never meant to be used.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(BottomSheetUploadingFileErrorBinding bottomSheetUploadingFileErrorBinding) {
        Intrinsics.checkNotNullParameter(bottomSheetUploadingFileErrorBinding, "<set-?>");
        this.binding = bottomSheetUploadingFileErrorBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The passed inflater and container are not used. Inflating without a parent means the
        // root gets no layout params from the container.
        BottomSheetUploadingFileErrorBinding inflate = BottomSheetUploadingFileErrorBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(this.context))");
        setBinding(inflate);
        this.primaryButton = getBinding().removeUploadedFile;
        this.secondaryButton = getBinding().retryUploading;
        TextView textView = this.primaryButton;
        if (textView != null) {
            // Both handlers delegate to static helpers that notify the listener first and then
            // dismiss the sheet.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChoiceBottomSheet.onPrimaryClick(ChoiceBottomSheet.this, view);
                }
            });
        }
        TextView textView2 = this.secondaryButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChoiceBottomSheet.onSecondaryClick(ChoiceBottomSheet.this, view);
                }
            });
        }
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * The listener runs before dismiss, so the callback happens while the sheet is still showing.
     */
    public static final void onPrimaryClick(ChoiceBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onPrimaryAction();
        }
        // The sheet is dismissed even when no listener is set, so a button tap always closes it.
        this$0.dismiss();
    }

    public static final void onSecondaryClick(ChoiceBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onSecondaryAction();
        }
        this$0.dismiss();
    }

    @Override
    public void onStart() {
        View view;
        super.onStart();
        // BottomSheetBehavior is looked up on the parent of the fragment's root, not on the root
        // itself. Without a view, or when the parent is not a View, the state is left as it is.
        View view2 = getView();
        ViewParent objParent = null;
        if (view2 != null) {
            objParent = view2.getParent();
        }
        if (objParent instanceof View) {
            view = (View) objParent;
        } else {
            view = null;
        }
        if (view != null) {
            BottomSheetBehavior from = BottomSheetBehavior.from(view);
            Intrinsics.checkNotNullExpressionValue(from, "from(view)");
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height instead
            // of its collapsed height.
            from.setState(3);
        }
    }

    /**
     * Exactly one of these methods is called per button tap, just before the sheet dismisses.
     */
    public interface Listener {
        void onSecondaryAction();

        void onPrimaryAction();
    }

    public static final class Companion {
        /**
         * This constructor ignores the marker, which may be null as in the static field, and
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ChoiceBottomSheet create() {
            return new ChoiceBottomSheet();
        }

        public Companion() {
        }
    }
}
