/*
 * Wraps a LoanCollapseView as a composable Function2 so Compose can call it with a Composer and
 * change flags. Each call either draws the collapse content from the view's title, fields, open
 * state, open listener and start and end margins, or skips the group.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.collapse;

import collapseui.CollapseComposables;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollapseContent implements Function2 {
    public final LoanCollapseView view;

    public CollapseContent(LoanCollapseView loanCollapseView) {
        this.view = loanCollapseView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Only a value of 2 in the low two bits, together with a skipping composer, lets the call
        // skip drawing.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CollapseComposables.Content(this.view.getTitle(), this.view.getFields(), this.view.getOpen(), this.view.getOpenListener(), g.j(Modifier.Companion, this.view.getMarginStart(), 0.0f, this.view.getMarginEnd(), 0.0f, 10), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
