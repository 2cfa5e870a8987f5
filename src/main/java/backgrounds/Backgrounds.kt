package backgrounds

import android.view.View
import app.ui.format.ViewStyles

/** The rounded backgrounds of workflow widgets. */
object Backgrounds {
    /** Gives [view] a rounded background of [color]; a null [alpha] keeps the default opacity. */
    @JvmStatic
    fun setRoundedBackground(color: Int, view: View, alpha: Int?) = ViewStyles.setRoundedBackground(color, view, alpha)
}
