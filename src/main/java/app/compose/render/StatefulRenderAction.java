/*
 * Keeps a card, its click callback, modifier, shape, two long values and flags, and replays
 * ChecklistKt.renderItem with them whenever invoked with a Composer. Repeated invokes send
 * identical values.
 */
package app.compose.render;

import composeflags.ComposeFlagsUtil;

import app.structure.ComposeCardData;

import composeshape.ItemShape;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulRenderAction implements Function2 {
    public final ComposeCardData card;
    public final Function1 onItemClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final ItemShape shape;
    public final long startValue;
    public final long endValue;
    public final int mask;

    /**
     * A second argument that is not an Integer throws on the cast. Its value plays no part in the
     * call.
     */
    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // mask | 1 makes sure bit 0 is set before updateChangedFlags, so an even mask such as 4
        // goes in as 5.
        ChecklistKt.renderItem(card, onItemClick, modifier, changed, shape, startValue, endValue, composer, ComposeFlagsUtil.updateChangedFlags(mask | 1));
        return Unit.INSTANCE;
    }

    public StatefulRenderAction(ComposeCardData card, Function1 onItemClick, androidx.compose.ui.Modifier modifier, int changed, ItemShape shape, long startValue, long endValue, int mask) {
        this.card = card;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
        this.shape = shape;
        this.startValue = startValue;
        this.endValue = endValue;
        this.mask = mask;
    }
}
