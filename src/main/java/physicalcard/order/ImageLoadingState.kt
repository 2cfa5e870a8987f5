/*
 * Image loading states: an initial state, plus two error kinds that each carry a message.
 */
package physicalcard.order

sealed interface ImageLoadingState {
    data object Initialized : ImageLoadingState

    data class SimpleImageLoadingError(val message: String) : ImageLoadingState

    data class KandinskyImageLoadingError(val message: String) : ImageLoadingState
}
