package alerts

import app.mobilebank.presentation.MobileBankDetailViewModel
import ru.melrano.mobile.R
import ru.melrano.mobile.core.alert.AlertDescription

/** Lazily gives the alert the detail screen shows when its card can't be loaded. */
class AlertsInitializer(
    private val viewModel: MobileBankDetailViewModel,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = AlertDescription().apply {
        setTitle(viewModel.resourceManager.getString(R.string.mobile_bank_detail_error_title))
        setMessage(viewModel.resourceManager.getString(R.string.mobile_bank_detail_error_text))
    }
}
