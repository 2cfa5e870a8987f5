/*
 * Binds list rows of one layout resource through the AdapterDelegate calls: createView inflates
 * the layout without attaching it, and bind fills it from the item. Instances are made only
 * through create.
 */
package layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import listitem.ListItemModel
import recycler.AdapterDelegate
import theme.ColorResolver

/**
 * Rows of one layout, [layoutRes], for items of [itemClass]. A [ListItemModel] fills the layout's
 * title (`android:id/text1`), subtitle (`text2`), image (`icon`) and divider (`summary`) and takes
 * the row's taps.
 */
class LayoutFactory<T : Any> private constructor(
    private val layoutRes: Int,
    private val itemClass: Class<T>,
) : AdapterDelegate {

    override fun createView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    override fun bind(view: View, item: Any) {
        // cast throws ClassCastException for an item that is not of itemClass. An item of that
        // class that is not a ListItemModel is left unbound.
        val model = itemClass.cast(item)
        if (model !is ListItemModel) return
        // Each part is looked up optionally, so a layout that lacks one of the ids simply skips
        // that part.
        view.findViewById<TextView>(android.R.id.text1)?.apply {
            text = model.title
            maxLines = model.titleMaxLines
        }
        view.findViewById<TextView>(android.R.id.text2)?.apply {
            // A null subtitle gets empty text and is hidden with GONE, so it takes no space. A set
            // colour is resolved from its resource against the view's context.
            text = model.subtitle.orEmpty()
            visibility = if (model.subtitle == null) View.GONE else View.VISIBLE
            model.subtitleTextColor?.let { setTextColor(ColorResolver.resolveColor(it.resId, context)) }
        }
        view.findViewById<ImageView>(android.R.id.icon)?.apply {
            model.leadingImage?.let { setImageResource(it.iconId) }
        }
        view.findViewById<View>(android.R.id.summary)?.visibility = model.dividerVisibility
        view.setOnClickListener(model.onClick)
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(layoutRes: Int, itemClass: Class<T>): LayoutFactory<T> = LayoutFactory(layoutRes, itemClass)
    }
}
