/*
 * Inflates the dialog item layout and keeps references to its title, subtitle and icon views.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import viewfactory.ViewFactory

internal class ItemViewHolder : ViewFactory {

    /**
     * Set only by createView. Reading any of these before then throws
     * UninitializedPropertyAccessException, and each call repoints them to the newest view.
     */
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var iconView: ImageView

    override fun createView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        // attachToRoot is false, so the caller adds the returned view to parent.
        return layoutInflater.inflate(R.layout.mb_dialog_item_layout, parent, false).apply {
            titleView = findViewById(R.id.tv_title)
            subtitleView = findViewById(R.id.tv_subtitle)
            iconView = findViewById(R.id.iv_icon)
        }
    }
}
