package fragment;

import moxy.MvpAppCompatDialogFragment;

/**
 * Base for the dialogs that have a presenter.
 */
public abstract class BaseDialogFragment extends MvpAppCompatDialogFragment {
}
