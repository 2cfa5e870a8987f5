/*
 * Routes an incoming deeplink to one of several payment-related screens. handleDeeplink skips
 * links already marked handled. It then needs ProductSelectionParser to yield a SelectedProduct
 * and CatalogUrlBuilder to yield a non-null ServiceCode. The subtype of that code picks which
 * feature API, fetched from the service locator, opens its screen. The selected product kind and
 * an optional source passed in the link extras are carried into the screens that take them. The
 * result is HANDLED once a service code is found, otherwise NOT_HANDLED.
 */
package app.deeplink3

import deeplinkresult.DeeplinkResult
import deeplinkhandler.ActivityDeeplinkHandler
import productselection.ProductSelectionParser
import productselection.SelectedProduct
import activityprovider.ActivityProvider
import locator.ServiceLocator
import app.navigation4.PenaltyLaunchOptions
import efsrouter.EfsServiceRouter
import metersdata.AppParams
import paymentflow.OpenedFrom
import paymentflow.PATS
import paymentlaunch.PaymentLaunchParams
import paymentsandtransfers.PaymentsAndTransfersSource
import paymentssource.PaymentsSource
import android.app.Activity
import app.service.content.CatalogUrlBuilder
import app.service.content.ServiceCode
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.metersdata.api.di.MetersDataApi
import ru.melrano.mobile.feature.paymentstelecom.api.di.PaymentsTelecomApi
import ru.melrano.mobile.payments.efs.api.di.EfsPaymentsApi

class EfsDeeplinkHandler(activityProvider: ActivityProvider) : ActivityDeeplinkHandler(activityProvider) {
    val featureProvider = ServiceLocator
    val helper = CatalogUrlBuilder
    val router = EfsServiceRouter

    override fun handleDeeplink(activity: Activity, deeplinkUri: DeeplinkUri): DeeplinkResult {
        // Stays NOT_HANDLED when the link was already handled, when the parser gives anything
        // other than a SelectedProduct, or when no service code can be built.
        var result: DeeplinkResult = DeeplinkResult.NOT_HANDLED
        if (!deeplinkUri.isHandled) {
            when(val selectedProductResult = ProductSelectionParser.parse(deeplinkUri)) {
                is SelectedProduct -> {
                    val serviceCode = helper.buildServiceFromUri(deeplinkUri)
                    if (serviceCode != null) {
                        val from = OpenedFrom.DEEPLINK
                        // Maps the product choice to the details flag passed to the penalties and
                        // payment screens: ProductSelection gives PRODUCT_SELECTED and NoProduct
                        // gives NO_PRODUCT.
                        val detailsFrom = when(selectedProductResult) {
                            SelectedProduct.ProductSelection -> PATS.PRODUCT_SELECTED
                            SelectedProduct.NoProduct -> PATS.NO_PRODUCT
                        }
                        // Falls back to NotSpecified when the link has no extras or lacks the
                        // source key; when the key is present, its value must be a
                        // PaymentsAndTransfersSource or the cast throws.
                        val patSource = deeplinkUri.extras?.let {
                            if (it.containsKey("EXTRAS_KEY_PAT_SOURCE")) {
                                PaymentsSource.from(it.getSerializable("EXTRAS_KEY_PAT_SOURCE") as PaymentsAndTransfersSource)
                            } else null
                        } ?: PaymentsSource.NotSpecified

                        when(serviceCode) {
                            is ServiceCode.DataMetersCode -> {
                                featureProvider.locator.getApi(MetersDataApi::class.java).metersDataRouter().openMetersData(
                                    activity, serviceCode.codeService, AppParams.DEEPLINK)
                            }
                            is ServiceCode.EvacuationCode -> {
                                // nothing is opened for evacuation
                            }
                            is ServiceCode.GibddCode -> {
                                // The penalties search starts with empty search parameters and the
                                // final flag set to false.
                                featureProvider.locator.getApi(EfsPenaltiesFeatureApi::class.java).
                                dataProvider().open(activity, PenaltyLaunchOptions.SearchOptions.SearchWithDetails(emptyMap(), from, detailsFrom, false))
                            }
                            is ServiceCode.PaymentCode -> {
                                featureProvider.locator.getApi(EfsPaymentsApi::class.java).paymentsRouter().openPayment(activity,
                                    PaymentLaunchParams(serviceCode.codeService, detailsFrom, patSource))
                            }
                            is ServiceCode.TelecomCode -> {
                                featureProvider.locator.getApi(PaymentsTelecomApi::class.java).telecomRouter().openTelecom(activity, serviceCode.codeService, patSource)
                            }
                        }
                        // Set for every service code type, including evacuation, where no screen
                        // opens.
                        result = DeeplinkResult.HANDLED
                    }
                }
                else -> Unit
            }
        }
        return result
    }

}
