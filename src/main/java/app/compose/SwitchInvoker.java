/*
 * Two-argument callback that draws one of two composables, chosen by the stored mode, with the
 * composer given as its first argument. The second argument is unboxed but its value is not used.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tipsui.TipsScreen;

public final class SwitchInvoker implements Function2 {
    public final int mode;
    public final int flags;

    /**
     * The constructor takes flags first and mode second, which is the reverse of the field order.
     */
    public SwitchInvoker(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Mode 0 draws the toolbar skeleton, and any other value, such as 1 or -1, draws the tips
        // screen content. Both branches pass the flags with bit 0 set, so 2 becomes 3.
        switch (this.mode) {
            case 0:
                TipsSearchToolbarListener.SearchToolbarSkeleton(AA2.d_2.n(this.flags | 1), composer);
                return Unit.INSTANCE;
            default:
                TipsScreen.Content(AA2.d_2.n(this.flags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
