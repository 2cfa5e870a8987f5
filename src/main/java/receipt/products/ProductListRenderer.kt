/*
 * Rebuilds the product list view from the presenter's fields, adding one product row per field
 * with its title, description and value.
 */
package receipt.products

import widget.Presenter
import widget.WidgetResult
import androidx.appcompat.widget.LinearLayoutCompat
import ru.sber.nova.components.readonly.DesignProductResourceField

class ProductListRenderer : WidgetResult<ProductListView, ProductListPresenter>() {
    override fun render(presenter: Presenter) {
        presenter as ProductListPresenter
        view.apply {
            // If the inflated root is not a LinearLayoutCompat, container is null and no rows are
            // attached.
            val container = listView as? LinearLayoutCompat
            // Removing old rows first keeps repeated renders from duplicating the list.
            container?.removeAllViews()

            for (product in presenter.receiptProducts){
                val productItem = DesignProductResourceField(container?.context, null)

                productItem.configureValue(0, 8)
                productItem.setDividerType(0)
                productItem.setDividerVisibility(android.view.View.VISIBLE)
                productItem.setProductNameText(product.title.orEmpty())
                productItem.setProductIdText(product.description.orEmpty())
                productItem.setProductValueText(product.value)

                container?.addView(productItem)
            }
        }
    }
}
