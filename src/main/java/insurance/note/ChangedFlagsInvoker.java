/*
 * A Function2 that redraws one of two composables with the composer it receives, chosen by kind:
 * kind 0 draws the insurance placeholder and any other kind draws the empty state. The integer
 * argument is unboxed but not used; instead, the stored changed flags are passed on with the
 * lowest bit set, after going through updateChangedFlags.
 */
package insurance.note;

import composeflags.ComposeFlagsUtil;

import emptystate.EmptyStateContent;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsInvoker implements Function2 {
    public final int changed;
    public final int kind;

    public ChangedFlagsInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                InsuranceScreens.renderPlaceholder(ComposeFlagsUtil.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                EmptyStateContent.showEmptyState(ComposeFlagsUtil.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
