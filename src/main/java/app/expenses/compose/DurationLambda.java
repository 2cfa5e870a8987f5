/*
 * Recomposes the cell background for a stored long value by forwarding it, with refreshed change
 * flags, to CellBackground.renderBackground.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {
    public final long $duration;

    public final int $flags;

    public DurationLambda(long $duration, int $flags) {
        this.$duration = $duration;
        this.$flags = $flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int composer = this.$flags;
        long $m = this.$duration;
        // Bit 1 is ORed into the stored flags before they pass through updateChangedFlags; for
        // example, stored flags of 6 become 7.
        int $flags = ComposeFlagsUtil.updateChangedFlags(composer | 1);
        CellBackground.renderBackground($m, composer2, $flags);
        return Unit.INSTANCE;
    }
}
