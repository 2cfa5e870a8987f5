package viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboardingsource.PendingAction
import product.ProductType
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductItemModel
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.selectproduct.SelectProductScreenModel

/**
 * The view model of the mobile bank's product selection: the client's products whose full tariff
 * is not on yet, from the mobile bank's product status. The product the action was opened for
 * (the intent's "source") is the target product; the others are listed as legacy products. With
 * no product to offer it tells whether the client's profile is the new one (its notifications are
 * set for the whole profile).
 */
internal class SelectProductViewModel(
    private val intent: Intent,
    private val api: MobileBankInnerApi,
) : ViewModel() {

    private val productList = MutableLiveData<Unit>()
    private val selectedProduct = MutableLiveData<SelectProductScreenModel>()
    private val isProfileTwo = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String?>()

    /** Fires each time the list starts loading. */
    fun observeProductList(): LiveData<Unit> = productList

    fun observeSelectedProduct(): LiveData<SelectProductScreenModel> = selectedProduct

    fun getIsProfileTwo(): LiveData<Boolean> = isProfileTwo

    fun getErrorMessage(): LiveData<String?> = errorMessage

    /** Loads the products afresh. */
    fun update() {
        productList.value = Unit
        val source = intent.getSerializableExtra("source") as? PendingAction
        viewModelScope.launch {
            try {
                val status = withContext(Dispatchers.IO) {
                    api.prepareEnableFullTariffInteractor().repository.getProductStatus()
                }
                val products = (status.cards.map { it to ProductType.CARD } + status.accounts.map { it to ProductType.ACCOUNT })
                    .filter { (product, _) -> !product.isActive }
                if (products.isEmpty()) {
                    isProfileTwo.value = status.profile?.isNewProfile == true
                    return@launch
                }
                val resources = api.resourceManager()
                val items = ArrayList<SelectProductItemModel>()
                items += SelectProductItemModel.TitleModel(resources.getString(R.string.feature_efs_mobilebank_selectproduct_products_title))
                products.forEachIndexed { index, (product, type) ->
                    val last = index == products.lastIndex
                    items += if (product.id == source?.productId) {
                        SelectProductItemModel.TargetProductModel(R.drawable.mobilebank_status_icon, product.name, product.name, !last)
                    } else {
                        SelectProductItemModel.LegacyProductModel(product.id, R.drawable.mobilebank_status_icon, product.name, product.name, type, !last)
                    }
                }
                selectedProduct.value = SelectProductScreenModel(items)
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
        }
    }
}
