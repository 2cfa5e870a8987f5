/*
 * Defers ActionButton with its enabled flag, click callback, theme config and the two page models
 * until a Composer is supplied.
 */
package app.screen.state;

import app.statistic.PageModel;

import composeflags.ComposeFlagsUtil;

import pagemodel.ExpensePageModel;

import themeconfig.ThemeConfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionsLambda implements Function2 {
    public final boolean $enabled;

    /**
     * Passed last among the data arguments, after $model.
     */
    public final ExpensePageModel $extra;
    public final Function0 $onClick;
    public final PageModel $model;
    public final ThemeConfig $item;
    public final int $flags;

    public ActionsLambda(boolean enabled, Function0 onClick, ThemeConfig item,
                         PageModel model, ExpensePageModel extra, int flags) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$item = item;
        this.$model = model;
        this.$extra = extra;
        this.$flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        int flags = this.$flags;
        Composer composerImpl = (Composer) composer;
        // The caller's integer is unboxed and ignored. The flags sent on are the stored ones with
        // bit 1 ORed in and passed through updateChangedFlags.
        int updated = ComposeFlagsUtil.updateChangedFlags(flags | 1);
        PageModel pageModel = $model;

        ExpensePageModel params = $extra;
        ElreTixScreenKt.ActionButton($enabled, $onClick, $item, pageModel, params, composerImpl, updated);
        return Unit.INSTANCE;
    }
}
