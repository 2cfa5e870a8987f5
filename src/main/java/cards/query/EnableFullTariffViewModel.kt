package cards.query

import interactor.PrepareEnableFullTariffInteractor
import analytics.MetricsPlugin
import product.ProductType
import ru.melrano.mobile.core.alert.AlertDescription
import schedulers.RxSchedulers
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

/**
 * tariffCode and tariffId may be null; productType is always required.
 */
internal class EnableFullTariffViewModel(
    private val prepareEnableFullTariffInteractor: PrepareEnableFullTariffInteractor,
    private val plugin: MetricsPlugin,
    private val rxSchedulers: RxSchedulers,
    private val tariffCode: String?,
    private val tariffId: Long?,
    private val productType: ProductType,
) : BaseViewModel() {

    /**
     * Void events carry no payload; observers react only to their firing.
     */
    val enableStarted = LiveEvent<Void>()
    val tariffIdResult = LiveEvent<Long>()
    val enableSucceeded = LiveEvent<Void>()
    val alertEvent = LiveEvent<AlertDescription>()
}
