package com.tornetra.client.utils

import android.view.View
import app.ui.ViewUtils

/** Shows the view, or hides it leaving no room. */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
