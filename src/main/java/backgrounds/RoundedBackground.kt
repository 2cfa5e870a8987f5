package backgrounds

import android.view.View
import app.ui.format.ViewStyles

/** Gives [view] a rounded background of [color] ([alpha] when given), as the app's rounded cards have. */
fun setRoundedBackground(color: Int, view: View, alpha: Int?) = ViewStyles.setRoundedBackground(color, view, alpha)
