/*
 * Draws one ExpenseButton whose click callback is a ChargesActionLambda built over the captured
 * action. The button's background color comes from TokenColors.tokenColor. The callback object is
 * created once and reused through the composer on later calls.
 */
package app.compose.screens;

import androidx.compose.ui.Modifier;

import app.expenses.compose.ExpenseButtonKt;

import g4.Composer;

import handlers.ChargesActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.theming.NovaTokens;

import tokens.TokenColors;

/**
 * Composable lambda rendering a full-width button whose click is bound to
 * the captured charges actions.
 */
public final class ActionButtonContent
implements Function2 {
    public final ChargesActions action;

    public ActionButtonContent(ChargesActions action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer c = (Composer)rawComposer;
        // The skip test keeps only the low two bits of the changed value. For example, 6 & 3 == 2,
        // so if c.a() is also true, only c.e() runs and no button is built.
        if ((((Number)rawChanged).intValue() & 3) == 2 && c.a()) {
            c.e();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.i.e(Modifier.Companion, 1.0f);
            long bgColor = TokenColors.tokenColor(NovaTokens.INSTANCE, "<this>", c, 1616247009);
            ChargesActions action = this.action;
            boolean cache = c.A(action);
            Object next = c.q();
            // A new ChargesActionLambda is made only when c.A(action) is true or c.q() returned
            // Composer.a.a; otherwise the object c.q() returned is reused as the callback.
            if (cache || next == Composer.a.a) {
                next = new ChargesActionLambda(action, 3);
                c.G(next);
            }
            Function0 onClick = (Function0)next;
            c.f();
            ExpenseButtonKt.ExpenseButton(bgColor, onClick, null, modifier, 0, null, 0.0f, 2132023532, c, 3072, 116);
        }
        return Unit.INSTANCE;
    }
}
