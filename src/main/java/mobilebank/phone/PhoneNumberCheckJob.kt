/*
 * Loads the user's personal data and reports the outcome through the view model. On success it
 * reloads the product phone list and emits the text of the first stored phone matching the view
 * model's number, or null if none matches. On failure it emits an alert with one button.
 */
package mobilebank.phone

import actions.VoidUnit
import kotlinx.coroutines.CancellationException
import ru.melrano.mobile.R
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.AlertFactory

class PhoneNumberCheckJob(
    private val viewModel: PhoneNumberViewModel
) {

    suspend fun run() {
        // runCatching also catches coroutine cancellation, so it is rethrown rather than shown as
        // a failure alert.
        runCatching { viewModel.personalDataInteractor.getPersonalData(false) }
            .onFailure { if (it is CancellationException) throw it }
            .also { synchronizationResult ->
                val number = synchronizationResult.getOrNull()?.personalData?.phones?.firstOrNull {
                    viewModel.mobileBankPhoneNumberHelper.matches(it.number, viewModel.phoneNumber)
                }
                if (synchronizationResult.isSuccess) {
                    viewModel.productPhoneListInteractor.loadFirst()
                    viewModel.phoneText.emit(number?.text)
                } else {
                    val action = AlertDescription.ButtonAction.withText(R.string.semp_my_income_calendar_back)
                    val alert = AlertFactory.messageWithSingleButton(R.string.efs_qr_cashout_unavailable_title, 2132023862).apply {
                        buttonAction = action
                        dismissAction = VoidUnit
                    }
                    viewModel.alertData.emit(alert)
                }
            }
    }
}
