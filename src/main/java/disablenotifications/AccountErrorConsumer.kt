package disablenotifications

import app.dispatch.AccountNotificationsViewModel
import io.reactivex.functions.Consumer
import pairs.ValuePair

/** The account of the disable-notifications screen ([tag] 0) could not be loaded: ends the progress and says why. */
class AccountErrorConsumer(private val viewModel: AccountNotificationsViewModel, private val tag: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.progressLiveData.value = false
        viewModel.snackbarLiveData.value = ValuePair(error.message.orEmpty(), "")
    }
}
