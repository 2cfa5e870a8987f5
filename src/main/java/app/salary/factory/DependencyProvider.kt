/*
 * Builds a new view model on each get() call, choosing which one from the integer code fixed at
 * construction. Its inputs come from the paired object and from ServiceLocator. The object passed
 * as any must match the type that branch casts it to: a screen or chat interactor, the vehicle or
 * deeplink activity, the brokerage dependencies, or the biometry PIN activity. Services the object
 * does not carry are looked up through ServiceLocator.registry, keyed by feature API class, so
 * those APIs must be registered before get() runs.
 */
package app.salary.factory

import locator.ServiceLocator

import inject.Provider

import android.os.Build

import ru.melrano.mobile.core.deeplink.impl.view.DeeplinkActivity
import ru.melrano.mobile.feature.biometry.createtemplate.api.di.PinSrpApi
import ru.melrano.mobile.feature.biometry.createtemplate.impl.di.inner.PinSrpInnerApi
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.pinsrp.ui.BiometryPinSrpActivity
import ru.melrano.mobile.feature.brokerage.products.api.di.BrokerageProductsApi
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.ChatViewModel
import ru.melrano.mobile.feature.vehicle.impl.di.inner.VehicleInnerApi
import ru.melrano.mobile.feature.vehicle.impl.presentation.ui.VehicleActivity

import app.interactor.viewmodels.InteractorViewModel
import app.navigation4.TransitionSource
import brokerageproducts.BrokerageProductsDependencies
import brokerageproducts.BrokerageProductsViewModel
import chatdomain.ChatInteractor
import corefeature.CoreFeatureApi
import deeplinkapi.DeeplinkApi
import deeplinkpresentation.DeeplinkViewModel
import interactors.ScreenInteractor
import pinsrp.PinSrpViewModel
import productsformatter.ProductsFormatterApi
import vehiclepresentation.VehicleViewModel

/**
 * code picks the branch in get(), and any is cast to that branch's type. A mismatched pair
 * therefore throws ClassCastException only when get() is called, not at construction.
 */
internal class DependencyProvider(
    private val any: Any,
    private val code: Int,
) : Provider<Any> {

    /**
     * Nothing is cached: every call casts again, repeats its registry lookups and returns a new
     * instance.
     */
    override fun get(): Any =
        when (code) {
            // Codes 0 and 1 only wrap the given interactor in its view model, with no lookups.
            0 -> {
                val eq = any as ScreenInteractor
                InteractorViewModel(
                    eq,
                )
            }

            1 -> {
                val eq = any as ChatInteractor
                ChatViewModel(
                    eq,
                )
            }

            // The vehicle branch reads seven services from three feature APIs, fetching the API
            // again for each property. It then reads the transition source from the activity's
            // launch intent.
            2 -> {
                val eq = any as VehicleActivity
                val tabsInteractor =
                    ServiceLocator
                        .registry
                        .get(
                            DeeplinkApi::class.java,
                        )
                        .deeplinkFacade
                // Read from DeeplinkApi's uriManager, the same API the line above takes
                // deeplinkFacade from.
                val vClubTextFormatter =
                    ServiceLocator
                        .registry
                        .get(
                            DeeplinkApi::class.java,
                        )
                        .uriManager
                val productsFormatterInteractor =
                    ServiceLocator
                        .registry
                        .get(
                            ProductsFormatterApi::class.java,
                        )
                        .productsFormatterInteractor
                val efsFeatureToggles =
                    ServiceLocator
                        .registry
                        .get(
                            EfsPenaltiesFeatureApi::class.java,
                        )
                        .efsFeatureToggles
                val paymentValidator =
                    ServiceLocator
                        .registry
                        .get(
                            EfsPenaltiesFeatureApi::class.java,
                        )
                        .paymentValidator
                val pinRequestVerificationNavigation =
                    ServiceLocator
                        .registry
                        .get(
                            EfsPenaltiesFeatureApi::class.java,
                        )
                        .pinRequestVerificationNavigation
                val carInfoBSInteractor =
                    ServiceLocator
                        .registry
                        .get(
                            VehicleInnerApi::class.java,
                        )
                        .carInfoBSInteractor
                val vehicleFeatureToggles =
                    ServiceLocator
                        .registry
                        .get(
                            VehicleInnerApi::class.java,
                        )
                        .vehicleFeatureToggles
                // The Class-typed getSerializableExtra runs only when SDK_INT is above 33. On 33
                // and below, the untyped result is cast with as?, so an extra of another type
                // gives null instead of throwing. A missing extra gives null on both paths.
                val source =
                    if (Build.VERSION.SDK_INT > 33) {
                        eq.intent.getSerializableExtra(
                            "source-key",
                            TransitionSource::class.java,
                        )
                    } else {
                        eq.intent.getSerializableExtra("source-key") as? TransitionSource
                    }
                // The arguments are positional, so their order must follow the VehicleViewModel
                // constructor.
                VehicleViewModel(
                    tabsInteractor,
                    vClubTextFormatter,
                    productsFormatterInteractor,
                    efsFeatureToggles,
                    paymentValidator,
                    pinRequestVerificationNavigation,
                    carInfoBSInteractor,
                    vehicleFeatureToggles,
                    source,
                )
            }

            // All six inputs come straight from fields of the DeeplinkActivity, with no registry
            // lookup.
            3 -> {
                val eq = any as DeeplinkActivity
                DeeplinkViewModel(
                    eq.toggleInitialLoaderInteractor,
                    eq.featureToggleFacade,
                    eq.rxSchedulers,
                    eq.deeplinkFeatureToggle,
                    eq.uriStorage,
                    eq.deeplinkFacade,
                )
            }

            // The source and navigator come from the passed dependencies object. The products
            // facade between them comes from the registry under BrokerageProductsApi.
            4 -> {
                val eq = any as BrokerageProductsDependencies
                BrokerageProductsViewModel(
                    eq.productsSource,
                    ServiceLocator
                        .registry
                        .get(
                            BrokerageProductsApi::class.java,
                        )
                        .productsFacade,
                    eq.productsNavigator,
                )
            }

            else -> {
                // Every code other than 0 to 4, negative ones included, ends here and needs a
                // BiometryPinSrpActivity. The PIN interactor comes through getInnerApi keyed by
                // PinSrpApi and PinSrpInnerApi. The core interactor comes from the registry, and
                // the other three come from the activity's internalApi.
                val eq = any as BiometryPinSrpActivity
                PinSrpViewModel(
                    ServiceLocator
                        .getInnerApi(
                            PinSrpApi::class.java,
                            PinSrpInnerApi::class.java,
                        )
                        .pinSrpInteractor,
                    eq.internalApi.userCheckInteractor,
                    ServiceLocator
                        .registry
                        .get(
                            CoreFeatureApi::class.java,
                        )
                        .coreInteractor,
                    eq.internalApi.biometryBindingInteractor,
                    eq.internalApi.biometryBindingFeatureToggleInteractor,
                    eq.internalApi.startCreateTemplateProcessInteractor,
                )
            }
        }
}
