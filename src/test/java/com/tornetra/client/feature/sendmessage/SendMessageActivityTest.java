/*
 * Robolectric tests of sending messages against the stub school server. They cover the whole send
 * screen flow through the receivers picker and a file upload, the names in the receivers tree, a
 * Cyrillic file name passed through the file repository, and the use cases' refusal of empty
 * input. Before each test signIn keeps the app's dependency graph, from which tests take
 * repositories directly. sent() reads the server's sent folder through the repository's API, so
 * each test can check what the server actually holds rather than what a screen shows.
 */
package com.tornetra.client.feature.sendmessage;

import static com.tornetra.client.feature.main.SignedInMainScreen.signInWithTheProfile;
import static com.tornetra.client.feature.main.SignedInMainScreen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.journal.model.UploadFileResponseEntity;
import app.message.usecase.ReplyMessageUseCase;
import app.message.usecase.SendNewMessageUseCase;
import app.repository.MessageRepositoryImpl;

import com.google.android.material.chip.Chip;
import com.tornetra.client.app.TorneTraApp;
import com.tornetra.client.feature.main.StubSchoolServer;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageNavigator;
import com.tornetra.data.model.MessageModel;

import errors.SendMessageException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.smolensk.teacher.R;

/** Sending a message: the send screen as the app starts it, against the stub school server. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageActivityTest {
    /**
     * A JUnit rule: the stub server is up for each test, and its base URL is used directly by the
     * upload test.
     */
    @Rule
    public final StubSchoolServer school = new StubSchoolServer();
    private AppComponent graph;

    @Before
    public void signIn() {
        graph = signInWithTheProfile((TorneTraApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void aMessageToAChosenReceiverIsSentAndStandsInTheSentFolder() throws Exception {
        // setup() drives the activity through create, start and resume; it is built with no intent
        // extras.
        SendMessageActivity screen = Robolectric.buildActivity(SendMessageActivity.class).setup().get();

        screen.getBinding().containerTo.performClick();
        // Idling the main looper lets the click's work run before the next started activity is
        // read.
        ShadowLooper.idleMainLooper();
        Intent receivers = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMessageNavigator.RECEIVERS_ACTIVITY, receivers.getComponent().getClassName());
        // The receivers screen is built from the intent the send screen started, so it sees the
        // extras that screen passed.
        ReceiversActivity choice = Robolectric.buildActivity(ReceiversActivity.class, receivers).setup().get();
        RecyclerView list = choice.getBinding().recyclerView;
        // At first the list has two top-level rows; tapping row 0 expands it to three, and row 1
        // of that list is then the receiver chosen.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tap(list, 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        tap(list, 1);
        Menu menu = choice.getBinding().toolbar.toolbar.getMenu();
        // The submit action is fired through the toolbar menu; the picker then finishes and the
        // send screen gets its result as one chip.
        menu.performIdentifierAction(R.id.action_submit, 0);
        waitUntil(choice::isFinishing);
        waitUntil(() -> screen.getBinding().chipsContainer.getChildCount() == 1);
        assertEquals("Elena", ((Chip) screen.getBinding().chipsContainer.getChildAt(0)).getText().toString());

        // A real temporary file, so Uri.fromFile gives a file URI whose contents the upload can
        // read.
        File plan = File.createTempFile("plan", ".txt");
        Files.write(plan.toPath(), "Bus at 9:00".getBytes(StandardCharsets.UTF_8));
        screen.uploadFile(Uri.fromFile(plan));
        // The upload is asynchronous; the wait ends only once the first entry has a server file
        // id, so the message can refer to the uploaded file.
        waitUntil(() -> !screen.uploadedFiles.isEmpty() && screen.uploadedFiles.get(0).getFileId() != null);
        screen.getBinding().edTheme.setText("Excursion");
        screen.getBinding().edTextMessage.setText("The excursion is on Monday.");
        // clickMenuItem on the shadow fires action_send as a menu tap would.
        shadowOf(screen).clickMenuItem(R.id.action_send);

        // The repository is reached through the presenter's use case and cast to the
        // implementation to get its api field for sent().
        MessageRepositoryImpl messages = (MessageRepositoryImpl) screen.presenter.sendMessageUseCase.repository;
        // Waits on the server's sent folder, not the screen, so the assertions read what was
        // stored.
        waitUntil(() -> sent(messages).size() == 1);
        MessageModel message = sent(messages).get(0);
        assertEquals("Excursion", message.getSubject());
        assertEquals("The excursion is on Monday.", message.getText());
        // The attachment keeps the temporary file's own name.
        assertEquals(plan.getName(), message.getFiles().get(0).getFilename());
    }

    @Test
    public void aGroupsOwnUserAndItsSubgroupsUserAreEachListedUnderTheirNames() throws Exception {
        RecyclerView list = Robolectric.buildActivity(ReceiversActivity.class).setup().get().getBinding().recyclerView;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Parents: its subgroup 5A comes first, then its own user; then 5A opens.
        tap(list, 1);
        // Expanding row 1 adds two rows (four in all); tapping the subgroup at position 2 then
        // adds one more (five).
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        tap(list, 2);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        // Laid out again because tap's last layout ran before the final expansion; children 3 and
        // 4 exist only after this.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Ivanov Petr Sergeevich", ((TextView) list.getChildAt(3).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Orlova Olga Petrovna", ((TextView) list.getChildAt(4).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aFileNamedInCyrillicIsUploadedUnderItsName() throws Exception {
        // The stub server's upload URL is passed directly; the progress callback must return
        // Unit.INSTANCE to satisfy the Kotlin function type, and blockingGet waits for the
        // response.
        UploadFileResponseEntity uploaded = (UploadFileResponseEntity) graph.fileRepositoryProvider.get().uploadFile(
                school.server.baseUrl() + "upload", new ByteArrayInputStream("Bus at 9:00".getBytes(StandardCharsets.UTF_8)),
                "text/plain", "План экскурсии.txt", progress -> Unit.INSTANCE).blockingGet();

        // The server's reply carries the non-ASCII name unchanged.
        assertEquals("План экскурсии.txt", uploaded.getFileName());
    }

    @Test
    public void aMessageWithABlankTextOrNoReceiversIsRefusedBeforeItReachesTheServer() {
        MessageRepositoryImpl messages = (MessageRepositoryImpl) graph.messageRepositoryProvider.get();
        List<String> none = Collections.emptyList();

        // The refusal comes back as the success value, not as an error, so blockingGet returns it
        // and a cast is needed.
        SendMessageException refused = (SendMessageException) new SendNewMessageUseCase(messages)
                .execute(new SendNewMessageUseCase.Params("Excursion", " ", none, none, none)).blockingGet();
        // A subject of "Excursion" passes, while text of a single space counts as empty, so
        // whitespace-only text is refused.
        assertFalse(refused.isSubjectEmpty);
        assertTrue(refused.isTextEmpty);
        assertTrue(refused.isReceiversEmpty);
        // The reply takes message id "m1" and empty text; only its text flag is checked.
        SendMessageException reply = (SendMessageException) new ReplyMessageUseCase(messages)
                .execute(new ReplyMessageUseCase.Params("m1", "", none, none)).blockingGet();
        assertTrue(reply.isTextEmpty);

        // Neither refused call reached the server, so its sent folder stays empty.
        assertTrue(sent(messages).isEmpty());
    }

    /**
     * Robolectric performs no layout pass on its own, so the list is measured and laid out with
     * fixed bounds before a child exists to click; the child index equals the adapter position
     * only while nothing is scrolled.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    private static List<MessageModel> sent(MessageRepositoryImpl messages) {
        // Asks the API for the "sent" folder and takes the first component of the result, the list
        // of messages.
        return messages.api.getMessages("sent", "no", 200, 1, "").blockingGet().getResponse().getResult().component1();
    }
}
