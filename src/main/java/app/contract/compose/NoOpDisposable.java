/*
 * A DisposableEffectResult whose dispose does nothing, for effects that have nothing to release.
 */
package app.contract.compose;

import runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
