/*
 * Inflates the receipt product list layout without attaching it to the parent, and keeps the root
 * so the renderer can fill it.
 */
package receipt.products

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

class ProductListView : ViewFactory {
    lateinit var listView: View

    override fun createView(layoutInflater: LayoutInflater, parentView: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.semp_menu_receipt_product_list, parentView, false).apply {
            listView = this
        }
    }
}
