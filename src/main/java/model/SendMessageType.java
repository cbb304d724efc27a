/*
 * Tells which kind of send screen is opened: NewMessage and Forward carry nothing, Reply carries
 * the id of the message answered and its texts. NewMessage is one shared INSTANCE behind a private
 * constructor.
 */
package model;

/**
 * What the send screen writes: a new message, a reply to a message, or a forward of one.
 */
public abstract class SendMessageType {

    public static final class NewMessage extends SendMessageType {
        public static final NewMessage INSTANCE = new NewMessage();

        private NewMessage() {
        }
    }

    /** A reply to the message with the given id; the rest is shown above the text. */
    public static final class Reply extends SendMessageType {
        /**
         * The id the reply is tied to; the other four fields are only text.
         */
        public final String messageId;
        public final String sender;
        public final String subject;
        /**
         * Already formatted as a string, not a Date.
         */
        public final String date;
        public final String text;

        public Reply(String messageId, String sender, String subject, String date, String text) {
            this.messageId = messageId;
            this.sender = sender;
            this.subject = subject;
            this.date = date;
            this.text = text;
        }

        public final String getMessageId() {
            return messageId;
        }

        public final String getSender() {
            return sender;
        }

        public final String getSubject() {
            return subject;
        }

        public final String getDate() {
            return date;
        }

        public final String getText() {
            return text;
        }
    }

    /**
     * No fields and a public constructor, so each Forward is a new object and not one shared
     * instance.
     */
    public static final class Forward extends SendMessageType {
    }
}
