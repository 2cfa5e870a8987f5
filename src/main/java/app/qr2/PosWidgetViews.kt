/*
 * Inflates the widget layout and caches its loader, banner, title and description views for the
 * binder to show or hide.
 */
package app.qr2

import viewfactory.ViewFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class PosWidgetViews : ViewFactory {
    /**
     * These lateinit fields are set only by createView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View
    lateinit var loaderView: View
    lateinit var bannerImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var descriptionTextView: TextView

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // Passing false leaves attaching the view to parent to the caller.
        view = layoutInflater.inflate(R.layout.pos_widget, parent, false)

        loaderView = view.findViewById(R.id.loader_view_pos)

        bannerImageView = view.findViewById(R.id.imgPosWidgetBanner)
        titleTextView = view.findViewById(R.id.tvPosWidgetTitle)
        descriptionTextView = view.findViewById(R.id.tvPosWidgetDescription)
        return view
    }

}
