package confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import confirmevents.ConfirmAction
import confirmevents.ConfirmEvent
import confirmevents.ExpenseLimit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The confirmation of an expenses limit: a limit chosen on the expenses screen goes out as
 * [ConfirmEvent.OpenLimit], which the screen opens.
 */
class ConfirmViewModel : ViewModel() {
    private val eventChannel = Channel<ConfirmEvent>(Channel.BUFFERED)

    val events: Flow<ConfirmEvent> = eventChannel.receiveAsFlow()

    /** The limit whose confirmation is under way, null when none is. */
    var selectedLimit: ExpenseLimit? = null
        private set

    fun handleAction(action: ConfirmAction) {
        when (action) {
            ConfirmAction.Reset -> selectedLimit = null
            is ConfirmAction.SelectLimit -> {
                selectedLimit = action.limit
                viewModelScope.launch { eventChannel.send(ConfirmEvent.OpenLimit(action.limit)) }
            }
        }
    }
}
