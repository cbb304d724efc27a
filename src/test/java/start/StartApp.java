/*
 * Runs the app without a device. main starts the stub school server, points the app's URL
 * properties at it, and runs the nested Robolectric test through JUnitCore, printing failure
 * traces and exiting with 0 or 1. The test starts from the manifest's launcher intent and keeps
 * building whichever activity the current one starts, until none is started or the named class is
 * absent. For the last screen, it prints the visible texts in view-tree order and draws the screen
 * to a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import schoolapi.SchoolApiServer;

/**
 * The README's start command: starts the stub school server, then the app under Robolectric, its
 * host here, the way Android would: the launcher activity of the manifest, and each activity it
 * goes on to that the app has. Prints the texts the screen shows and saves it as
 * target/start-screen.png.
 */
public final class StartApp {

    public static void main(String[] args) throws Exception {
        // The first argument, if given, is the port. Otherwise 0 is passed to the server.
        SchoolApiServer server = new SchoolApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, SchoolApiServer.DEFAULT_DATA).start();
        // The properties are set before the Robolectric run begins, so they are in place when the
        // app starts inside it.
        System.setProperty("school.api.url", server.baseUrl());
        // The portal URL reuses the server's base URL, with apiv3/ replaced by esia.
        System.setProperty("school.portal.url", server.baseUrl().replace("apiv3/", "esia"));
        System.out.println("School API stub server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The server is stopped only after the run returns, since the app calls it throughout.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Launch {

        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each pass builds and sets up the activity the intent names, then waits for it to
            // start the next one. A null intent ends the chain, leaving activity on the last
            // screen.
            while (intent != null) {
                Class<? extends Activity> type = activityClass(intent);
                if (type == null) {
                    System.out.println("The app goes on to " + intent.getComponent().getClassName() + ", which it does not have yet.");
                    break;
                }
                activity = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("Screen: " + type.getName());
                intent = nextStarted(activity);
            }
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Texts shown: " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
            save(activity.getWindow().getDecorView(), "target/start-screen.png");
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // A class name that is not on the classpath gives null, which the loop reports
                // before stopping.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                return null;
            }
        }

        /** Waits up to ten seconds for the screen to start another activity. */
        private static Intent nextStarted(Activity activity) throws InterruptedException {
            // 100 tries with 100 ms sleeps come to about ten seconds. The main looper is idled on
            // each try, so posted work can start the next activity.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                Thread.sleep(100);
            }
            return null;
        }

        private static void collectTexts(View view, List<String> texts) {
            // Keeps only TextViews that are shown and have non-empty text. Children are visited
            // depth first, in child order.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }

        private static void save(View root, String path) throws Exception {
            // The bitmap takes the root's laid-out size, and createBitmap throws if the width or
            // height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates the target directory if it is missing, because FileOutputStream does not.
            Files.createDirectories(Paths.get(path).getParent());
            try (FileOutputStream out = new FileOutputStream(path)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + path);
        }
    }
}
