package disablenotifications

import app.dispatch.AccountNotificationsViewModel
import io.reactivex.functions.Consumer

/**
 * The account loaded for the disable-notifications screen ([tag] 0): keeps its number and the contacts
 * its notifications go to on [viewModel], shows its name as the title and ends the progress.
 */
class AccountResultConsumer(private val viewModel: AccountNotificationsViewModel, private val tag: Int) : Consumer<Map<String, String?>> {
    override fun accept(account: Map<String, String?>) {
        viewModel.accountNumber = account["accountNumber"]
        viewModel.primaryContact = account["primaryContact"]
        viewModel.contactValue = account["contactValue"]
        viewModel.titleLiveData.value = account["name"]
        viewModel.progressLiveData.value = false
    }
}
