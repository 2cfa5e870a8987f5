package unblock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The unblock-phone link's view model: loads the client's phones from the bank and says where the
 * link leads: a blocked phone is unblocked through the main-number workflow ([phoneNumberFlow]);
 * with no phone blocked the main number is set there ([newNumberFlow]: true when none of the phones
 * is the main one yet); with no phone at all one is added ([addPhoneFlow]). The screen then closes
 * ([finishFlow]).
 */
class UnblockPhoneViewModel(private val sessionSource: SessionSource) : ViewModel() {

    private val phoneNumbers = Channel<String>(Channel.BUFFERED)
    private val newNumbers = Channel<Boolean>(Channel.BUFFERED)
    private val addPhones = Channel<Unit>(Channel.BUFFERED)
    private val finishes = Channel<Unit>(Channel.BUFFERED)

    val phoneNumberFlow: Flow<String> = phoneNumbers.receiveAsFlow()
    val newNumberFlow: Flow<Boolean> = newNumbers.receiveAsFlow()
    val addPhoneFlow: Flow<Unit> = addPhones.receiveAsFlow()
    val finishFlow: Flow<Unit> = finishes.receiveAsFlow()

    init {
        viewModelScope.launch {
            sessionSource.loadAll()
            val phones = sessionSource.getSource().phones
            val blocked = phones.firstOrNull { it["blocked"] == "true" }?.get("phoneNumber")
            when {
                blocked != null -> phoneNumbers.send(blocked)
                phones.isEmpty() -> addPhones.send(Unit)
                else -> newNumbers.send(phones.none { it["main"] == "true" })
            }
            finishes.send(Unit)
        }
    }
}
