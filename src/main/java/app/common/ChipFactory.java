/*
 * Builds a Material chip for one attachment or link from a FileViewModel. The name is shortened in
 * the middle, and the icon depends on isLink. The model is stored as the chip's tag, so one shared
 * click listener can tell which file was tapped.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.tornetra.client.model.FileViewModel;
import com.google.android.material.chip.Chip;

import ru.smolensk.teacher.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChipFactory {
    public static final Chip createFileChip(FileViewModel model, Context context, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Chip only inflates under a MaterialComponents theme, so the caller's context is wrapped
        // with one instead of relying on the activity theme.
        Chip chip = new Chip((Context) (new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light)));
        String text = model.getName();
        // Names longer than 30 characters keep 15 at each end around an ellipsis, and a missing
        // name leaves the chip blank.
        if (text == null || (text = TextTruncation.truncateMiddle(text, 30)) == null) {
            text = "";
        }

        chip.setText(text);
        // The single-argument setTextAppearance exists only from API 23, so older devices need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= 23) {
            chip.setTextAppearance(R.style.attachmentsChipText);
        } else {
            chip.setTextAppearance(context, R.style.attachmentsChipText);
        }

        chip.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        chip.setChipIconResource(model.isLink() ? R.drawable.ic_link : R.drawable.ic_attachment_chip);
        chip.setChipBackgroundColorResource(R.color.primaryAppColor);
        // Without this the chip pads itself out to the minimum touch target and takes more space
        // than it draws.
        chip.setEnsureMinTouchTargetSize(false);
        chip.setTag(model);
        if (listener != null) {
            chip.setOnClickListener(listener);
        }

        return chip;
    }
}
