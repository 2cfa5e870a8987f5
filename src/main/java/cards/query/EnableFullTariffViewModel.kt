/*
 * Drives the check that begins enabling a full tariff. onCreated announces the start, runs
 * CardsCallable off the main thread, and turns its TariffCheckResult into one of three one-shot
 * events for the screen. The interactor, tariff code, tariff id and product type are internal
 * fields, and the view model passes itself to CardsCallable. The one subscription is kept so that
 * onCleared can dispose it.
 */
package cards.query

import interactor.PrepareEnableFullTariffInteractor
import analytics.MetricsPlugin
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import product.ProductType
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import schedulers.RxSchedulers
import tariffresult.TariffCheckResult
import viewmodel.BaseViewModel
import viewmodel.LiveEvent

internal class EnableFullTariffViewModel(
    @JvmField internal val prepareEnableFullTariffInteractor: PrepareEnableFullTariffInteractor,
    private val plugin: MetricsPlugin,
    private val rxSchedulers: RxSchedulers,
    @JvmField internal val tariffCode: String?,
    @JvmField internal val tariffId: Long?,
    @JvmField internal val productType: ProductType,
) : BaseViewModel() {

    val enableStarted = LiveEvent<Void>()
    val tariffIdResult = LiveEvent<Long>()
    val enableSucceeded = LiveEvent<Void>()
    val alertEvent = LiveEvent<AlertDescription>()

    /**
     * Stays null until onCreated subscribes.
     */
    private var check: Disposable? = null

    /**
     * Runs once, when the factory makes the view model: checks at the bank which product can be
     * switched to the full tariff ([CardsCallable]) and answers with the product's id, success
     * (the tariff is active already) or an alert.
     */
    fun onCreated() {
        // Posted before subscribing, so the start event always comes before any result.
        enableStarted.post(null)
        // The callable runs on the io scheduler, and its result is delivered on main, where the
        // LiveEvents are posted.
        check = Single.fromCallable(CardsCallable(this, 0))
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                { result ->
                    when (result) {
                        is TariffCheckResult.Available -> tariffIdResult.post(result.id)
                        TariffCheckResult.ActiveFound -> enableSucceeded.post(null)
                        // NotAllowed gets its own message, and any result not matched above falls
                        // through to the no-products alert.
                        TariffCheckResult.NotAllowed -> alertEvent.post(
                            AlertDescriptions.fromResources(R.string.efs_mb_full_tariff_title, R.string.efs_mb_full_tariff_not_allowed),
                        )
                        else -> alertEvent.post(
                            AlertDescriptions.fromResources(R.string.efs_mb_full_tariff_title, R.string.efs_mb_full_tariff_no_products),
                        )
                    }
                },
                { alertEvent.post(AlertDescriptions.fromResources(R.string.efs_mb_full_tariff_title, R.string.efs_mb_full_tariff_error)) },
            )
    }

    override fun onCleared() {
        // Stops a pending check so that it posts nothing after clearing; the ?. skips dispose if
        // onCreated never ran.
        check?.dispose()
        super.onCleared()
    }
}
