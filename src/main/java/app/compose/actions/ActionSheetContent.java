/*
 * Draws one main-kind button when the given ContentState is Loaded, and nothing for any other
 * state, as a composable two-argument function that takes the composer and a flags integer. Clicks
 * go through an ActionCallback that wraps onAction. That callback is stored in the composer, so
 * later passes reuse it.
 */
package app.compose.actions;

import actions.ActionCallback;

import androidx.compose.ui.Modifier;

import app.agreement.flow.ViewAction;

import buttons.ButtonComposables;

import buttonstyle.ButtonKind;
import buttonstyle.NotificationsViewModel;

import content.ContentState;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ModifierExtensions;

public final class ActionSheetContent implements Function2<j_2, Integer, Unit> {

    public final ContentState state;

    public final Function1<ViewAction, Unit> onAction;

    public ActionSheetContent(ContentState state, Function1<? super ViewAction, Unit> onAction) {
        this.state = state;
        // The cast only narrows the declared wildcard type; the same function object is kept.
        this.onAction = (Function1<ViewAction, Unit>) onAction;
    }

    @Override
    public Unit invoke(j_2 $composer, Integer nestedFlagsCompressed) {
        // Skipping applies only when the low two bits of the flags equal 2 and a() returns true.
        // For example, flags 6 gives 6 & 3 = 2, while flags 7 gives 3, which always draws.
        if ((nestedFlagsCompressed & 3) != 2 || !$composer.a()) {
            if (state instanceof ContentState.Loaded) {
                Modifier modifier = ModifierExtensions.withDefaults(Modifier.Companion);
                $composer.B(72084788);
                Object it = $composer.q();
                // A new ActionCallback is built only when q() returns the sentinel j_2.a.a, so
                // later passes reuse the stored instance.
                if (it == j_2.a.a) {
                    it = new ActionCallback(onAction, 15);
                    $composer.G(it);
                }
                Function0 onClickLambda = (Function0) it;
                $composer.f();
                ButtonComposables.Button(onClickLambda, modifier, ButtonKind.Main.INSTANCE, null, null, null, null, null, false, null, null, null, NotificationsViewModel.DEFAULT, null, null, false, $composer, 6, 384, 61432);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        $composer.e();
        return Unit.INSTANCE;
    }
}
