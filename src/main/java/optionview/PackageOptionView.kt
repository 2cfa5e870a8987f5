package optionview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import imageloader.ImageRequest

/**
 * One option tile of the service packages grid: an icon, an illustration, a title and a subtitle.
 * [defStyleAttr] is the theme attribute of its (vertical or horizontal) look. A text or picture
 * that is empty hides its view. As an [ImageRequest.Listener] it takes the loaded illustration.
 */
class PackageOptionView(context: Context, defStyleAttr: Int) :
    LinearLayout(context, null, defStyleAttr), ImageRequest.Listener {

    private val iconView = ImageView(context).apply { visibility = View.GONE }
    private val illustrationView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(iconView)
        addView(illustrationView)
        addView(titleView)
        addView(subtitleView)
    }

    fun setTitle(title: String?) = setText(titleView, title)

    fun setSubtitle(subtitle: String?) = setText(subtitleView, subtitle)

    fun setIconRes(iconRes: Int) {
        iconView.setImageResource(iconRes)
        iconView.visibility = View.VISIBLE
    }

    fun setIconTintColor(color: Int) {
        iconView.setColorFilter(color)
    }

    fun setIconDrawable(drawable: Drawable?) = setImage(iconView, drawable)

    fun setIllustrationDrawable(drawable: Drawable?) = setImage(illustrationView, drawable)

    override fun onImageLoaded(drawable: Drawable) = setIllustrationDrawable(drawable)

    override fun onImageFailed() = setIllustrationDrawable(null)

    private fun setText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setImage(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
        view.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }
}
