/*
 * Recomposition callback that calls SlideItemKt.DraggableSlideItem again with every captured
 * argument: index, item count and size, shift, the shift and move callbacks, spacing, the enabled
 * flag, style and content. The first invocation argument is the composer, and the second is not
 * used.
 */
package app.pager.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecomposeHandler implements Function2 {
    public final int index;
    public final int itemCount;
    public final int itemSize;
    public final ItemShift shift;
    public final Function3 onShift;
    public final Function2 onMove;
    public final int spacing;
    public final boolean enabled;
    public final slideitem.SlideItemStyle style;
    public final o4.a content;
    public final int changedFlags;

    public RecomposeHandler(int index, int itemCount, int itemSize, ItemShift shift, Function3 onShift, Function2 onMove, int spacing, boolean enabled, slideitem.SlideItemStyle style, o4.a content, int changedFlags) {
        this.index = index;
        this.itemCount = itemCount;
        this.itemSize = itemSize;
        this.shift = shift;
        this.onShift = onShift;
        this.onMove = onMove;
        this.spacing = spacing;
        this.enabled = enabled;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The captured flags get their lowest bit set before AA2.d_2.n is applied; flags 0 become
        // 1, and flags 6 become 7.
        int changedInstance = AA2.d_2.n(this.changedFlags | 1);
        SlideItemKt.DraggableSlideItem(this.index, this.itemCount, this.itemSize, this.shift, this.onShift, this.onMove, this.spacing, this.enabled, this.style, this.content, (g4.j_2) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
