/*
 * Adapts a loan subsection view model to the screen-state item contract. Loading copies the loaded
 * result into the view model, while attach, detach and event handling do nothing and no screen
 * events are emitted.
 */
package app.loans.sections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import screenevents.EventResult
import screenevents.ScreenEvent
import screenload.LoadParams
import screenstate.ScreenStateItem

class SubsectionStateItem(private val viewModel: LoanSubsectionProfileViewModel, override val key: String) : ScreenStateItem {
    override suspend fun loadState(loadParams: LoadParams) {
        // A missing result sets the view model's result to null, replacing any earlier value.
        viewModel.result = loadParams.data.result?.value
    }

    override fun onAttach() {
    }

    override fun handleEvent(eventResult: EventResult) {
    }

    override fun onDetach() {
    }

    override fun getEvents(): Flow<ScreenEvent> = emptyFlow()
}
