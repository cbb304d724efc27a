/*
 * Declares message operations: paged folder reads with an unread flag and a filter, and sending
 * and replying with raw lists of users, files and resources. It also declares Observables for
 * sending state and message changes. TriState maps three enum constants onto a nullable Boolean.
 * DefaultImpls holds a static helper that resolves the default filter for requestUnreadCount.
 */
package app.api;

import java.util.List;

import app.messages.MessageFolderType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ReaderService {
    Single getMessagesPage(MessageFolderType messageFolderType, boolean unreadOnly, int limit, int page, String filter);

    Completable sendMessage(String subject, String text, List users, List files, List resources);

    Observable getSendingState();

    Single getMessage(String messageId, MessageFolderType messageFolderType);

    void resetSendingState();

    Observable getMessageChanges();

    Completable requestUnreadCount(String filter);

    Completable replyMessage(String messageId, String text, List files, List resources);

    enum TriState {
        True(Boolean.TRUE),
        False(Boolean.FALSE),
        /**
         * Unknown carries null, so callers of getValue must handle a null Boolean rather than
         * unbox it.
         */
        Unknown(null);

        public final Boolean value;

        TriState(Boolean value) {
            this.value = value;
        }

        public final Boolean getValue() {
            return value;
        }
    }

    abstract class DefaultImpls {
        // Applies the default filter "" when bit 0 of the mask is set
        public static Completable requestUnreadCount$default(ReaderService service, String filter, int mask,
                Object marker) {
            // A non-null marker is rejected before the service is called, so requestUnreadCount is
            // reached only when marker is null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUnreadCount");
            }
            // Bit 0 of the mask selects the default: mask 1 sends "" and ignores filter, mask 0
            // forwards filter.
            return service.requestUnreadCount((mask & 1) != 0 ? "" : filter);
        }
    }
}
