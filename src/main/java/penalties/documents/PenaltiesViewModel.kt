/*
 * View model built from schedulers, a receipt-actions repository, a fines URL provider, an
 * analytics plugin and a feature toggle, of which only the first, second and last are kept as
 * properties.
 */
package penalties.documents

import analytics.PenaltiesAnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import app.feature.card.ReceiptActions
import app.payments.fines.FinesUrlProvider
import penalties.EfsPenaltiesFeatureToggle
import products.SelectedProduct
import rx.RxSchedulers
import viewmodel.BaseViewModel

internal class PenaltiesViewModel(
    private val rxSchedulers: RxSchedulers,
    private val efsPenaltiesRepository: ReceiptActions,
    penaltiesWorkflowConfigurationHolder: FinesUrlProvider,
    penaltiesAnalyticsPlugin: PenaltiesAnalyticsPlugin,
    private val efsPenaltiesFeatureToggle: EfsPenaltiesFeatureToggle,
) : BaseViewModel() {
    init {
        // instances are created but not kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * An empty read-only list from listOf, so items never holds any product.
     */
    val items = listOf<SelectedProduct>()
}
