package app.ui.model

import android.view.View
import app.ui.image.ImageSource
import blocks.BlockViewModel

/** One action card of a support block (a block of its list): its title, subtitle, icon and what a click on it does. */
open class SupportItem @JvmOverloads constructor(
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: CharSequence? = null,
    @JvmField val icon: ImageSource? = null,
    @JvmField val clickListener: View.OnClickListener? = null,
) : BlockViewModel()
