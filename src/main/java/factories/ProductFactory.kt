package factories

import filter.ProductFilterType
import filter.ProductItem
import ru.melrano.mobile.backend.BankBackend

/** The products the transfers can be filtered by: the client's cards as the back end lists them. */
class ProductFactory {

    /** The cards, the one that [selected] names marked as chosen. */
    fun createProducts(selected: ProductFilterType): List<ProductItem> {
        val selectedId = (selected as? ProductFilterType.SelectedProduct)?.productItem?.id
        return BankBackend.records("cards").map {
            val id = it["id"].orEmpty()
            ProductItem(id = id, text = it["number"].orEmpty().takeLast(4), selected = id == selectedId)
        }
    }
}
