/*
 * Two-argument callback that draws the search toolbar with the composer given as its first
 * argument. The second argument is unboxed but its value is not used.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagInvoker implements Function2 {
    public final int flags;

    public FlagInvoker(int flags) {
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before the flags are passed on. For example, stored flags of 4 become
        // 5, and 5 stays 5.
        TipsSearchToolbarListener.SearchToolbar(AA2.d_2.n(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
