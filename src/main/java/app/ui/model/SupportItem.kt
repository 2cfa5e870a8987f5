package app.ui.model

import android.view.View
import app.ui.image.ImageSource

/** One action card of a support block: its title, subtitle, icon and what a click on it does. */
open class SupportItem @JvmOverloads constructor(
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: CharSequence? = null,
    @JvmField val icon: ImageSource? = null,
    @JvmField val clickListener: View.OnClickListener? = null,
)
