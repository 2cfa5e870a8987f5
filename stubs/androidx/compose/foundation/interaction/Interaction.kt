// Stand-in for androidx.compose.foundation.interaction (Jetpack Compose Foundation, served only as an AAR).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow

interface Interaction

interface InteractionSource {
    val interactions: Flow<Interaction>
}

class MutableInteractionSource : InteractionSource {
    /**
     * A full buffer makes tryEmit fail here; Compose drops the oldest.
     */
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
