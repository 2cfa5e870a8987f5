/*
 * Holds the arguments of one SalaryItemKt.OrderedItem call so the call can be repeated with only a
 * Composer and an Integer. invoke casts the Integer, which throws ClassCastException for any other
 * type, but otherwise ignores it. It then passes the stored state, spacing, content and mask
 * through unchanged, with the flags adjusted, and returns Unit.
 */
package app.compose.segments;

import composeflags.ComposeFlagsUtil;

import salarymodel.OrderedItemState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentContent implements Function2 {

    public final OrderedItemState state;
    public final float spacing;
    public final Function1 content;
    public final int changedFlags;
    public final int mask;

    public SegmentContent(OrderedItemState state, float spacing, Function1 content, int changedFlags, int mask) {
        this.state = state;
        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before conversion, so stored flags of 6 reach updateChangedFlags as
        // 7.
        int changed = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        Function1 function1 = this.content;
        int currentMask = this.mask;
        SalaryItemKt.OrderedItem(this.state, this.spacing, function1, composer, changed, currentMask);
        return Unit.INSTANCE;
    }
}
