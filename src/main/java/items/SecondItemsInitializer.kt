package items

import cards.query.EnableFullTariffViewModel
import providers.FactoryProvider
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity
import viewmodel.ViewModelFactory

/**
 * The full-tariff link screen's view-model factory, made on first use: the view model from
 * [FactoryProvider], its check started once it is made.
 */
internal class SecondItemsInitializer(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : () -> ViewModelFactory<EnableFullTariffViewModel> {

    override fun invoke(): ViewModelFactory<EnableFullTariffViewModel> =
        ViewModelFactory(FactoryProvider(activity, kind), EnableFullTariffViewModel::onCreated)
}
