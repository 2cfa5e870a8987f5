/*
 * Draws one ExpenseButton with two no-argument callbacks over the captured actions: a ClickLambda
 * and a FirstIndexInitializer. It also passes an icon id that depends on whether the screen state
 * has details. The background color comes from TokenColors.tokenColor. Both callbacks follow the
 * same rule: a new object is made only when c.A(action) is true or c.q() returns Composer.a.a, and
 * otherwise the previously stored object is reused.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;

import initializers.FirstIndexInitializer;

import app.expenses.compose.ExpenseButtonKt;

import clicks.ClickLambda;

import g4.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.theming.NovaTokens;

import tokens.TokenColors;

/**
 * Composable lambda rendering a full-width button with two click callbacks;
 * an extra icon is passed when the screen state has details.
 */
public final class IconButtonContent
implements Function2 {
    public final ScreenState state;
    public final ChargesActions onClick;

    public IconButtonContent(ScreenState state, ChargesActions onClick) {
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer c = (Composer)rawComposer;
        if ((((Number)rawChanged).intValue() & 3) == 2 && c.a()) {
            c.e();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.i.e(Modifier.Companion, 1.0f);
            // With details non-null, the icon argument is the fixed resource id. With details
            // null, ExpenseButton receives null in that position.
            Integer iconResId = state.details != null ? Integer.valueOf(2131233423) : null;
            long bgColor = TokenColors.tokenColor(NovaTokens.INSTANCE, "<this>", c, -507254812);
            ChargesActions action = onClick;
            boolean cache = c.A(action);
            Object next = c.q();
            if (cache || next == Composer.a.a) {
                next = new ClickLambda(action, 4);
                c.G(next);
            }
            // This local shadows the onClick field. The field was already copied into action
            // above, so every later use of onClick means this built Function0, not the
            // ChargesActions.
            Function0 onClick = (Function0)next;
            c.f();
            c.B(-507251173);
            boolean cache2 = c.A(action);
            Object next2 = c.q();
            if (cache2 || next2 == Composer.a.a) {
                // The second callback is checked against the same action as the first, so a change
                // in action rebuilds both.
                next2 = new FirstIndexInitializer(action, 6);
                c.G(next2);
            }
            Function0 localOnClick = (Function0)next2;
            c.f();
            ExpenseButtonKt.ExpenseButton(bgColor, onClick, localOnClick, modifier, 2131233242, iconResId, 0.0f, null, c, 3072, 192);
        }
        return Unit.INSTANCE;
    }
}
