/*
 * Three screen states: loading, loaded, or failed with banner error data.
 */
package app.clicks

import banner.BannerState

sealed interface UiState {
    @JvmInline
    value class Failed(val data: BannerState.ErrorData) : UiState
    data object Loaded : UiState
    data object Loading : UiState
}
