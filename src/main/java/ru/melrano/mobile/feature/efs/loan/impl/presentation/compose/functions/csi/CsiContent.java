/*
 * Wraps a LoanCSIView as a composable Function2 that renders the debt detail content from the
 * view's model and args, or skips the group when Compose reports nothing to redraw.
 */
package ru.melrano.mobile.feature.efs.loan.impl.presentation.compose.functions.csi;

import csiui.DebtDetailConverter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CsiContent implements Function2 {
    public final LoanCSIView view;

    public CsiContent(LoanCSIView loanCSIView) {
        this.view = loanCSIView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            DebtDetailConverter.Content(this.view.getModel(), this.view.getArgs(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 returns Object, so the Kotlin Unit singleton is returned as the empty result.
        return Unit.INSTANCE;
    }
}
