package app.messages;

/**
 * The filter of the messages list, shared by the screens that set it and the lists that read it.
 */
public interface MessagesFilter extends MessagesSink, MessagesSource {
}
