/*
 * Connects a product checkbox to the filter. When the box is checked, the fragment's helper first
 * gets the current income screen state and the chosen product, and then the filter view model
 * selects that product.
 */
package myincome.filter

import filter.ProductFilterType
import filter.ProductItem
import android.widget.CompoundButton
import kotlinx.coroutines.flow.asStateFlow
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.root.SempMyIncomeFilterFragment

/** Слушатель событий при выборе продукта. */
internal class ProductCheckListener(
    private val fragment: SempMyIncomeFilterFragment,
    private val productFilter: ProductItem,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Only a check selects this product; an uncheck is ignored.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        // Runs before selectProduct, so the helper sees the screen state from before the filter
        // changes.
        fragment.featureHelper.showSelection(
            fragment.myIncomeViewModel.screenState.asStateFlow().value,
            ProductFilterType.SelectedProduct(productFilter),
        )
        fragment.filterViewModel.selectProduct(
            ProductFilterType.SelectedProduct(productFilter),
        )
    }
}
