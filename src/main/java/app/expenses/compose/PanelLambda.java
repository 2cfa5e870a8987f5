/*
 * Defers renderCellList for one panel and modifier until a Composer is supplied.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import app.expenses.model.ExpenseUiModels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final ExpenseUiModels.Panel $panel;
    /**
     * Only $flags is refreshed, by ORing in bit 1 and calling updateChangedFlags. $flags2 goes to
     * renderCellList unchanged as its last argument.
     */
    public final int $flags;
    public final int $flags2;

    public PanelLambda(androidx.compose.ui.Modifier $modifier, ExpenseUiModels.Panel $panel, int $flags, int $flags2) {
        this.$modifier = $modifier;
        this.$panel = $panel;
        this.$flags = $flags;
        this.$flags2 = $flags2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int composer = this.$flags;
        int $flags = ComposeFlagsUtil.updateChangedFlags(composer | 1);
        androidx.compose.ui.Modifier $m = this.$modifier;
        ExpenseUiModels.Panel $panel = this.$panel;
        CellListContent.renderCellList($m, $panel, composer2, $flags, this.$flags2);
        return Unit.INSTANCE;
    }
}
