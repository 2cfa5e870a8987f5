package app.payment.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mapper.AddChildFactory
import model.PaymentAccountInfo
import analytics.AnalyticsPlugin
import dispatchers.CoroutineDispatchers
import paymentaccount.PaymentAccountEventDispatcher
import selreno.SelreNoManager

/**
 * The view model of the payment account opening screen: whether a workflow request is running
 * ([processingState]), the account the workflow ended with ([accountInfo], once [isResultReady])
 * and, when the screen closes with a result, the event that opens that account's details.
 */
class PaymentLoaderViewModel(
    dependencies: PaymentFeatureDependencies,
) : ViewModel() {

    /** Restores a workflow answer handed over in a parcel. */
    val responseStore: AddChildFactory = dependencies.wfConverter

    private val processing = MutableLiveData<Boolean>()
    val processingState: LiveData<Boolean> get() = processing

    private val launchDetails = MutableLiveData<PaymentAccountInfo?>()

    /** Fires once the screen closes with a result: the account opened, or null when its data could not be read. */
    val launchDetailsEvent: LiveData<PaymentAccountInfo?> get() = launchDetails

    /** Set when the workflow ended with an opened account. */
    var isResultReady: Boolean = false

    var accountInfo: PaymentAccountInfo? = null

    fun setProcessing(isProcessing: Boolean) {
        processing.value = isProcessing
    }

    /** Hands the result to the screen: the result is taken, so closing afterwards goes through. */
    fun publishResult() {
        isResultReady = false
        launchDetails.value = accountInfo
    }

    /** False while the account is being loaded again ([PaymentLoadingAction]). */
    var isFinished: Boolean = false

    /** Whether the account is being loaded; the same state as [processingState]. */
    val loadingLiveData: LiveData<Boolean> get() = processing

    private val account = MutableLiveData<PaymentAccountInfo?>()

    /** The account once loaded again, or null when the load failed. */
    val accountLiveData: LiveData<PaymentAccountInfo?> get() = account

    val coroutineDispatchers: CoroutineDispatchers = dependencies.coroutineDispatchers

    /** Refreshes the client's products. */
    val refreshManager: SelreNoManager = dependencies.selreNoManager

    val analyticsPlugin: AnalyticsPlugin = dependencies.analyticsPlugin

    val paymentAccountEventDispatcher: PaymentAccountEventDispatcher = dependencies.paymentAccountEventDispatcher
}
