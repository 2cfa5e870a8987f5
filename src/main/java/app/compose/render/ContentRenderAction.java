/*
 * Stores the arguments of one ChecklistKt.renderContainer call and makes that call again each time
 * the object is invoked with a Composer. Nothing is mutated, so every invoke repeats the same
 * call.
 */
package app.compose.render;

import composeflags.ComposeFlagsUtil;

import composeshape.ItemShape;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderAction implements Function2 {
    public final Function0 header;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final ItemShape shape;
    public final long startValue;
    public final long endValue;
    public final int mask;

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // The Composer comes from the first argument. The second argument is only cast to Integer,
        // so any other type throws. Bit 0 of mask is set before updateChangedFlags runs, so mask 6
        // goes in as 7.
        ChecklistKt.renderContainer(header, onClick, modifier, changed, shape, startValue, endValue, composer, ComposeFlagsUtil.updateChangedFlags(mask | 1));
        return Unit.INSTANCE;
    }

    public ContentRenderAction(Function0 header, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed, ItemShape shape, long startValue, long endValue, int mask) {
        this.header = header;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.shape = shape;
        this.startValue = startValue;
        this.endValue = endValue;
        this.mask = mask;
    }
}
