package dialogs

import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertDescriptions
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity

/** The full-tariff link screen's alert for a check that failed, made on first use. */
class DialogInitializer(
    private val activity: PushEnableFullTariffFromDeeplinkActivity,
    private val kind: Int,
) : () -> AlertDescription {

    override fun invoke(): AlertDescription =
        AlertDescriptions.fromResources(R.string.efs_mb_full_tariff_title, R.string.efs_mb_full_tariff_error)
}
