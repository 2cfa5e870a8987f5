package app.contract.compose

import androidx.compose.runtime.DisposableEffectResult

/** What a disposable effect gives back when it has nothing to undo: disposing it does nothing. */
class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
