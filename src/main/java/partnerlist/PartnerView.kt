package partnerlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.talronex.view.ProxyScreen
import icons.Icon
import theme.ColorResolver

/**
 * One partner of the offers widget: its banner (a loaded image, or a bundled icon on a background)
 * above or beside its title and description.
 */
class PartnerView(context: Context, orientation: Int) : LinearLayout(context), ProxyScreen {

    val bannerView = ImageView(context)
    val titleView = TextView(context)
    val descriptionView = TextView(context)

    init {
        this.orientation = orientation
        addView(bannerView)
        addView(LinearLayout(context).apply {
            this.orientation = VERTICAL
            addView(titleView)
            addView(descriptionView)
        })
    }

    override fun showImage(image: Drawable?) {
        bannerView.setImageDrawable(image)
    }

    override fun showMessage(icon: Icon, stringResId: Int) {
        bannerView.setImageResource(icon.resId)
        bannerView.setBackgroundColor(ColorResolver.resolveColor(stringResId, context))
    }
}
