package screenstate

import kotlinx.coroutines.flow.Flow
import screenevents.EventResult
import screenevents.ScreenEvent
import screenload.LoadParams

/**
 * One part of a screen's state, under its [key]: it takes the screen's loaded data, is attached
 * and detached with the screen, handles the results of the screen's events and sends its own events.
 */
interface ScreenStateItem {
    val key: String

    suspend fun loadState(loadParams: LoadParams)

    fun onAttach()

    fun handleEvent(eventResult: EventResult)

    fun onDetach()

    fun getEvents(): Flow<ScreenEvent>
}
