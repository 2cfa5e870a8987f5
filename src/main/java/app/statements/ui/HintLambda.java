/*
 * A deferred Compose call that keeps the arguments of one HintBlock call and, when invoked with a
 * composer, calls HintBlock again with those same arguments. The changed flags it passes are the
 * captured ones with bit 1 set, run through updateChangedFlags. The flags argument given to invoke
 * is ignored.
 */
package app.statements.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import composeflags.ComposeFlagsUtil;

import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel;

public final class HintLambda implements Function2 {
    public final ComposableLambda $colors;
    public final Function2<? super Composer, ? super Integer, Unit> $content;
    /**
     * Changed flags from the original call, reused unchanged on every re-invocation.
     */
    public final int $$changed;
    public final StatementsResourceBottomSheetModel.HintModel $hint;
    public final List $items;
    public final Modifier $modifier;
    public final String $title;

    public HintLambda(Modifier modifier, String title, List items, StatementsResourceBottomSheetModel.HintModel hintModel, Function2<? super Composer, ? super Integer, Unit> content, ComposableLambda colors, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$items = items;
        this.$hint = hintModel;
        this.$content = content;
        this.$colors = colors;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        StatementsResourceComposables.HintBlock(this.$modifier, this.$title, this.$items, this.$hint, this.$content, this.$colors, composer, ComposeFlagsUtil.updateChangedFlags(this.$$changed | 1));
    }
}
