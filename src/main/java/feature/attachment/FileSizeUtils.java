package feature.attachment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.math.MathKt;

/**
 * Turns a byte count into a short label using 1024-based units.
 */
public abstract class FileSizeUtils {
    public static final String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + " b";
        }
        // Values from 1024 to 1048575 are shown in kb, e.g. 2048 gives 2.0 kb before
        // MathKt.roundToInt formatting.
        if (size < 1048576) {
            return MathKt.roundToInt(size / 1024.0d) + " kb";
        }
        // Sizes of 1 GiB and above give an empty label.
        if (size >= 1073741824) {
            return "";
        }
        // Rounds half-even to two places, e.g. 1572864 gives "1.50 Mb".
        return new BigDecimal((size / 1024.0d) / 1024.0d).setScale(2, RoundingMode.HALF_EVEN).toString() + " Mb";
    }
}
