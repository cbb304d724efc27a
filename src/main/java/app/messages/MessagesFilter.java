package app.messages;

/**
 * The filter of the messages list, shared by the screens that set it.
 */
public interface MessagesFilter extends MessagesSink {
}
