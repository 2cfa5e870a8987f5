/*
 * Runs one account load for a PaymentLoaderViewModel. It raises the loading flag and refreshes the
 * composite product source on the IO dispatcher. Then it publishes the account and, if one exists,
 * records analytics and dispatches an account event. If the refresh fails, the loading flag is
 * lowered, the account is cleared and the method returns early. If publishing fails, only the
 * account is cleared.
 */
package app.payment.loading

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withContext
import loadrequest.LoadRequest
import paymentaccount.PaymentAccountEvent
import productsource.ProductSource

class PaymentLoadingAction(
    private val viewModel: PaymentLoaderViewModel,
) {

    suspend fun load() {
        try {
            viewModel.isFinished = false
            (viewModel.loadingLiveData as MutableLiveData<Any?>)!!.value = true
            // Only the refresh moves to the IO dispatcher, because LiveData.value may be set only
            // on the main thread, so the LiveData writes stay on the calling context.
            withContext(viewModel.coroutineDispatchers.getIo()) {
                viewModel.refreshManager.forSource(ProductSource.COMPOSITE).load(true)
            }
        } catch (e: java.lang.Exception) {
            (viewModel.loadingLiveData as MutableLiveData<Any?>)!!.value = false
            (viewModel.accountLiveData as MutableLiveData<Any?>)!!.value = null
            return
        }
        try {
            (viewModel.loadingLiveData as MutableLiveData<Any?>)!!.value = false
            (viewModel.accountLiveData as MutableLiveData<Any?>)!!.value = viewModel.accountInfo
            val accountInfo = viewModel.accountInfo
            // A null accountInfo leaves the account LiveData holding null, and no analytics call
            // or event is sent.
            if (accountInfo != null) {
                viewModel.analyticsPlugin.trackAccountLoaded(accountInfo.productType, accountInfo.productName)
                viewModel.paymentAccountEventDispatcher.dispatch(
                    PaymentAccountEvent(
                        accountInfo.accountId,
                        LoadRequest.Resource(
                            R.drawable.journal_refuse_iph_x2_svg,
                            true,
                            null
                        )
                    )
                )
            }
        } catch (e: Exception) {
            (viewModel.accountLiveData as MutableLiveData<Any?>)!!.value = null
        }
    }
}
