/*
 * Runs renderOptions later with the captured options, modifier, enabled flag and select callback
 * once a Composer is given.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import app.expenses.model.ExpenseUiModels;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsLambda implements Function2 {
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final ExpenseUiModels.Options options;
    public final Function1 onSelect;
    /**
     * Holds the incoming changed-flags value. invoke ORs bit 1 into it and passes the result
     * through updateChangedFlags, so 2 becomes 3 before that call.
     */
    public final int updatedFlags;

    public OptionsLambda(ExpenseUiModels.Options options, androidx.compose.ui.Modifier modifier, boolean enabled, Function1 onSelect, int updatedFlags) {
        this.options = options;
        this.modifier = modifier;
        this.$enabled = enabled;
        this.onSelect = onSelect;
        this.updatedFlags = updatedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updated = ComposeFlagsUtil.updateChangedFlags(this.updatedFlags | 1);
        boolean enabled = this.$enabled;
        OptionsCellKt.renderOptions(this.options, this.modifier, enabled, this.onSelect, composer, updated);
        return Unit.INSTANCE;
    }
}
