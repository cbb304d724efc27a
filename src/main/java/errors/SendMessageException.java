/*
 * Exception recording which of a message's three required parts were empty, so a caller can flag
 * each of them separately.
 */
package errors;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message that can't be sent: each flag marks a field left empty (subject, text, receivers).
 */
public final class SendMessageException extends Exception {
    public final boolean isSubjectEmpty;
    public final boolean isTextEmpty;
    public final boolean isReceiversEmpty;

    public SendMessageException(boolean isSubjectEmpty, boolean isTextEmpty, boolean isReceiversEmpty) {
        this.isSubjectEmpty = isSubjectEmpty;
        this.isTextEmpty = isTextEmpty;
        this.isReceiversEmpty = isReceiversEmpty;
    }

    /**
     * Mask form of the constructor: bit 1 clears the subject flag, bit 2 the text flag and bit 4
     * the receivers flag, whatever values were passed. Example: mask 5 with all three true gives
     * false, true, false. The marker argument is not read.
     */
    public SendMessageException(boolean isSubjectEmpty, boolean isTextEmpty, boolean isReceiversEmpty, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isSubjectEmpty, (mask & 2) == 0 && isTextEmpty, (mask & 4) == 0 && isReceiversEmpty);
    }
}
