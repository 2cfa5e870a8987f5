/*
 * Captures the items list, content lambda, modifier, padding values and flags of one
 * ChecklistKt.renderList call, and repeats that call on each invoke with the Composer passed
 * first.
 */
package app.compose.render;

import composeflags.ComposeFlagsUtil;

import composelayout.PaddingValues;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class ListRenderAction implements Function2 {
    public final PersistentList items;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final PaddingValues state;
    public final int mask;

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // As in the other render actions, mask gets bit 0 set before updateChangedFlags, so mask 0
        // becomes 1. The changed field is passed through as stored.
        ChecklistKt.renderList(items, content, modifier, changed, state, composer, ComposeFlagsUtil.updateChangedFlags(mask | 1));
        return Unit.INSTANCE;
    }

    public ListRenderAction(PersistentList items, Function2 content, androidx.compose.ui.Modifier modifier, int changed, PaddingValues state, int mask) {
        this.items = items;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.state = state;
        this.mask = mask;
    }
}
