/*
 * Publishes the message's title and subtitle to the store as an Empty load state, replacing
 * whatever state was there before.
 */
package app.flow.screen

import app.loan.state.LoadState
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage

class SendMessageEffect(
    val store: DradaLioStore,
    val message: DradaLioMessage,
) {
    suspend fun send() {
        store.state.emit(LoadState.Empty(message.title, message.subtitle))
    }
}
