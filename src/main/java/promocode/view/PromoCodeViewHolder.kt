/*
 * Inflates the promo code layout and caches the root, title and code TextViews. createView must
 * run before view, titleView or promoCodeView is read, or the lateinit access throws.
 */
package promocode.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import viewfactory.ViewFactory

/**
 * View для динамического виджета промокода
 */
internal class PromoCodeViewHolder : ViewFactory {

    private lateinit var rootView: View
    val view: View
        get() = rootView

    lateinit var titleView: TextView
        private set

    lateinit var promoCodeView: TextView
        private set

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup?): View {
        // With attachToRoot set to false, the parent only supplies layout params, and the caller
        // attaches the returned view.
        rootView = layoutInflater.inflate(R.layout.component_catalog_promo_code, parent, false)
        titleView = rootView.findViewById(R.id.promoCodeTitle)
        promoCodeView = rootView.findViewById(R.id.promoCode)
        return rootView
    }
}
