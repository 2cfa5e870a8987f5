/*
 * Emits MyIncomeReceiptScreensKt.Spacer with a fixed spacing, passing the stored flags through
 * ComposeFlagsUtil with bit 0 set.
 */
package app.receipt.details;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {

    public final int flags;
    public final float spacing;

    public SpacerContent(final float spacing, final int flags) {
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int dummy = (Integer) o2;
        // Unlike FloatSpacerContent, this makes no skip check, so every invoke renders.
        MyIncomeReceiptScreensKt.Spacer(spacing,
                ComposeFlagsUtil.updateChangedFlags(flags | 1),
                composer);

        return Unit.INSTANCE;
    }
}
