/*
 * Sealed set of screen effects: exit, show details for an individual, navigate to main.
 */
package screen.flow

sealed interface Effect {
    data object Exit : Effect

    @JvmInline
    value class ShowDetailsScreen(
        val individualId: String,
    ) : Effect

    data object NavigateToMain : Effect
}
