/*
 * Subclasses supply createIntent and createFragment. applyCommand rebuilds each Forward or Replace
 * through resolve before AppNavigator runs it, and passes every other command, such as Back,
 * through unchanged.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

/**
 * An activity's navigator: each screen the router sends is turned into an activity intent or a
 * fragment for the container by the subclass; a screen that gives neither is ignored. A link to
 * open whose path names a file (has a file extension) asks whether to download it instead.
 */
public abstract class Navigator extends AppNavigator {

    public Navigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    public abstract Intent createIntent(Screen screen);

    public abstract Fragment createFragment(Screen screen);

    @Override
    protected void applyCommand(Command command) {
        if (command instanceof Forward && ((Forward) command).getScreen() instanceof OpenLinkAction) {
            String url = ((OpenLinkAction) ((Forward) command).getScreen()).getUrl();
            // getFileExtensionFromUrl reads only the parsed path, so /files/plan.pdf yields pdf
            // and opens the dialog, while /news/12 yields no extension and falls through to normal
            // resolution.
            if (!MimeTypeMap.getFileExtensionFromUrl(Uri.parse(url).getPath()).isEmpty()) {
                // Returning here consumes the command: super.applyCommand never sees it and the
                // router's stack stays as it was.
                DownloadFileDialog.Companion.newInstance(url).show(getFragmentManager(), "DownloadFileDialog");
                return;
            }
        }
        if (command instanceof Forward) {
            // The screen is replaced by the ActivityScreen or FragmentScreen that resolve builds.
            // Cicerone's Forward and Replace take the new screen, and the original Action's key is
            // carried over.
            command = new Forward(resolve(((Forward) command).getScreen()));
        } else if (command instanceof Replace) {
            command = new Replace(resolve(((Replace) command).getScreen()));
        }
        super.applyCommand(command);
    }

    /**
     * An intent wins over a fragment: createFragment is asked only when createIntent returns null.
     * When both return null, the original screen goes on unchanged.
     */
    private Screen resolve(Screen screen) {
        Intent intent = createIntent(screen);
        if (intent != null) {
            // The intent is built once, here, and the creator lambda returns that same object
            // whatever context it receives. null is the start-options argument.
            return ActivityScreen.Companion.invoke(screen.getScreenKey(), null, context -> intent);
        }
        Fragment fragment = createFragment(screen);
        if (fragment != null) {
            // true is FragmentScreen's clearContainer flag. The factory argument is ignored, and
            // the fragment already created is handed back.
            return FragmentScreen.Companion.invoke(screen.getScreenKey(), true, factory -> fragment);
        }
        return screen;
    }
}
