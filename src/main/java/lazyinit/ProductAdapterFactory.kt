package lazyinit

import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import myincome.filter.FilterViewModel
import products.ProductAdapter
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.selectproduct.SempMyIncomeSelectProductDialogFragment

/**
 * Makes the product choice sheet's list adapter (the sheet's lazy adapter). A tapped product
 * becomes the filter's product, in the filter view model that the sheet shares with its parent
 * fragment, and closes the sheet. [kind] is the case of the compiled lambda that the sheet passes (14).
 */
class ProductAdapterFactory(
    private val fragment: SempMyIncomeSelectProductDialogFragment,
    kind: Int,
) : () -> ProductAdapter {

    override fun invoke(): ProductAdapter = ProductAdapter { product ->
        val api = ServiceLocator.getApi(SempMyIncomeInnerApi::class.java)
        ViewModelProvider(fragment.requireParentFragment(), api.getPeriodSelector())[FilterViewModel::class.java]
            .selectProduct(product)
        fragment.dismiss()
    }
}
