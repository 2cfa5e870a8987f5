/*
 * Wraps a LoanCustomCardView as a composable Function2 that draws a card from the view's title,
 * message, their styles, buttons and top-margin flag, or skips the group when Compose reports no
 * change.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.customcard;

import app.compose.lambda.CardContentRenderer;

import androidx.compose.foundation.layout.i;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomCardContent implements Function2 {
    public final LoanCustomCardView view;

    public CustomCardContent(LoanCustomCardView loanCustomCardView) {
        this.view = loanCustomCardView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Any value other than 2 in the low two bits, or a composer that is not skipping, forces
        // the card to be drawn again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CardContentRenderer.CardContent(this.view.getTitle(), i.e(Modifier.Companion, 1.0f), this.view.getTitleStyle(), this.view.getMessage(), this.view.getMessageStyle(), this.view.getButtons(), this.view.getMarginTopEnabled(), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
