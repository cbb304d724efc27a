package extensions

import android.view.View
import app.ui.ViewUtils

/** Shows the view, or hides it leaving no room. */
fun View.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Shows the view, or hides it keeping its room. */
fun View.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setDisplayed(this, visible)
