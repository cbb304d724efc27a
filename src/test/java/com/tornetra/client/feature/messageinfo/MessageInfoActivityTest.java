/*
 * Tests the message screen, opened from an intent with a message id and folder as a push would
 * open it, against the stub server. Before each test the teacher is signed in through a new app
 * graph, so the screens built afterwards are injected from it. One test reads the opened message.
 * The other replies through the send screen and checks, by asking the server's sent folder
 * directly, that the reply went out.
 */
package com.tornetra.client.feature.messageinfo;

import static com.tornetra.client.feature.main.SignedInMainScreen.signInThroughTheGraph;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.messages.MessageFolderType;
import app.repository.MessageRepositoryImpl;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.data.model.MessageModel;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.smolensk.teacher.R;

/** Opening a message: the message screen as a push starts it, against the stub school server. */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoActivityTest {
    /**
     * Each test gets a new server, so earlier replies do not reach this test's sent folder.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();

    /**
     * Runs after the rule has started the server, so the sign-in reaches it.
     */
    @Before
    public void signIn() {
        // The returned graph is not needed: injecting it into the application is what the screens
        // use.
        signInThroughTheGraph((TorneTraApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMessageOpenedByItsIdShowsItsSenderSubjectAndBody() throws Exception {
        // "m1" is an id in the stub server's inbox data.
        MessageInfoActivity screen = open("m1");

        // All three fields are filled from the one message load that open waits for.
        assertEquals("Staff meeting", screen.getBinding().textTitle.getText().toString());
        assertEquals("The staff meeting is on Friday at 15:00.", screen.getBinding().textMessage.getText().toString());
        assertEquals("Elena", screen.getBinding().textName.getText().toString());
    }

    @Test
    public void aReplyOpensTheSendScreenWithTheMessageQuotedAndReachesItsSender() throws Exception {
        // The same message is replied to, so the quoted text and the sender are known.
        MessageInfoActivity message = open("m1");

        // The reply control, clicked as a user would.
        message.getBinding().layoutReply.performClick();
        // peek leaves the intent in place, so the next line can still take it.
        waitUntil(() -> shadowOf(message).peekNextStartedActivity() != null);
        // Builds the send screen from the reply intent, with the quoted message's extras.
        SendMessageActivity screen = Robolectric.buildActivity(SendMessageActivity.class, shadowOf(message).getNextStartedActivity()).setup().get();
        // The quoted sender is shown once the send screen has loaded the message.
        waitUntil(() -> "Elena".equals(screen.getBinding().textReplyName.getText().toString()));
        assertEquals("The staff meeting is on Friday at 15:00.", screen.getBinding().textReply.getText().toString());
        // The typed reply text, which the check below expects to reach the server unchanged.
        screen.getBinding().edTextMessage.setText("I will be there.");
        // Sends through the screen's menu item, as a tap on it would.
        shadowOf(screen).clickMenuItem(R.id.action_send);

        // The repository from the send presenter's use case, whose api reaches the stub server.
        MessageRepositoryImpl messages = (MessageRepositoryImpl) screen.presenter.sendMessageUseCase.repository;
        // Sending is asynchronous, so the server's sent folder is polled until the reply is there.
        waitUntil(() -> sent(messages).size() == 1);
        // The subject gets "Re: " before the original one.
        assertEquals("Re: Staff meeting", sent(messages).get(0).getSubject());
        assertEquals("I will be there.", sent(messages).get(0).getText());
    }

    private static MessageInfoActivity open(String id) throws InterruptedException {
        // Both extras are read by the screen: the message id and its folder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageInfoActivity.class)
                .putExtra("BUNDLE_MESSAGE_ID", id).putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", MessageFolderType.INCOME);
        MessageInfoActivity screen = Robolectric.buildActivity(MessageInfoActivity.class, intent).setup().get();
        // The title fills only after the message has loaded from the server.
        waitUntil(() -> screen.getBinding().textTitle.getText().length() > 0);
        return screen;
    }

    private static List<MessageModel> sent(MessageRepositoryImpl messages) {
        // Asks the server directly through the repository's api and blocks. Of the result,
        // component1 gives the list of messages.
        return messages.api.getMessages("sent", "no", 200, 1, "").blockingGet().getResponse().getResult().component1();
    }
}
