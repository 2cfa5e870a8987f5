/*
 * Defers either a select panel or an expense item list until a Composer is supplied; $type 1
 * selects the panel and any other value the item list. The $modifier field holds a Function1
 * callback in the panel variant and a Modifier in the list variant.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import selectpanel.SelectPanelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ListLambda implements Function2 {
    public final Object $modifier;

    /**
     * Holds a plain List for the panel and an ImmutableList for the item list, which the list
     * branch casts back.
     */
    public final List $items;
    public final int $flags;
    public final int $type;
    /**
     * Only this value gets bit 1 and goes through updateChangedFlags; $flags is passed on as
     * given.
     */
    public final int $flags2;

    /**
     * Panel variant: the Function1 is stored in $modifier despite the field's name.
     */
    public ListLambda(List $items, int $flags, int $flags2, Function1 $modifier) {
        this.$type = 1;
        this.$items = $items;
        this.$flags = $flags;
        this.$modifier = $modifier;
        this.$flags2 = $flags2;
    }

    /**
     * List variant: the list must be an ImmutableList because the default branch casts to it.
     */
    public ListLambda(int $flags, int $flags2, androidx.compose.ui.Modifier $modifier, ImmutableList $items) {
        this.$type = 0;
        this.$items = $items;
        this.$modifier = $modifier;
        this.$flags = $flags;
        this.$flags2 = $flags2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (this.$type) {
            case 1: {
                number.intValue();
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags2 | 1);
                List selectPanelModifier = this.$items;
                int selectIconButton = this.$flags;
                // The argument order here is raw flags, updated flags, composer, list, then
                // callback.
                SelectPanelKt.renderSelectPanel(selectIconButton, composer2, composer, selectPanelModifier,
                        (Function1) this.$modifier);
                return Unit.INSTANCE;
            }
            default: {
                number.intValue();
                int composer2 = ComposeFlagsUtil.updateChangedFlags(this.$flags2 | 1);
                int selectPanelModifier = this.$flags;
                androidx.compose.ui.Modifier composer2Impl = (androidx.compose.ui.Modifier) this.$modifier;
                ExpenseListKt.renderItems(selectPanelModifier, composer2, composer2Impl, composer,
                        (ImmutableList) this.$items);
                return Unit.INSTANCE;
            }
        }
    }
}
