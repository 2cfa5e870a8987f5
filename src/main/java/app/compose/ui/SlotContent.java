/*
 * Replays one of two segment composables, chosen by kind, with the same stored modifier, two
 * ComposableLambda slots, enabled flag and change flags. Both paths cast the second argument to
 * Integer without using it, set bit 0 of the stored flags before updateChangedFlags, and return
 * Unit.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import segmentrow.SegmentRowKt;

public final class SlotContent implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final int changedFlags;

    /**
     * kind is the last constructor argument: 0 selects the selectable segment, and any other value
     * selects the segment row.
     */
    public SlotContent(Modifier modifier, boolean enabled, ComposableLambda firstSlot, ComposableLambda secondSlot, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both callees take the converted flags first and the Composer third, between the modifier
        // and the slots, so the argument order differs from the field order.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                Modifier currentModifier = this.modifier;
                ComposableLambda first = this.firstSlot;
                ComposableLambda second = this.secondSlot;
                SegmentBackgroundKt.showSelectableSegment(changed, currentModifier, composer, first, second, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
                Modifier currentModifier2 = this.modifier;
                ComposableLambda first2 = this.firstSlot;
                ComposableLambda second2 = this.secondSlot;
                SegmentRowKt.showSegmentRow(changed2, currentModifier2, composer2, first2, second2, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
