package support

import android.view.View
import app.ui.image.ImageSource

/** One action card of an insurance contract's support block, as its data binding lists it (the card is [app.ui.model.SupportItem]). */
open class SupportItem @JvmOverloads constructor(
    title: CharSequence?,
    subtitle: CharSequence? = null,
    icon: ImageSource? = null,
    clickListener: View.OnClickListener? = null,
) : app.ui.model.SupportItem(title, subtitle, icon, clickListener)
