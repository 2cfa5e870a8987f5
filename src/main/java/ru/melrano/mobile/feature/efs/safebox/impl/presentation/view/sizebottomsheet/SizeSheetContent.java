/*
 * Composable content that, on each recomposition, either skips or calls H3.b.a with a remembered
 * SizeSheetFunction built from the fragment.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.sizebottomsheet;

import callbacks.SizeSheetFunction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
    Класс, содержащий composable, возвращаемый его функцией.
 */
public final class SizeSheetContent implements Function2<Composer, Integer, Unit> {
    public final SafeBoxFilterBottomSheetFragment fragment;

    public SizeSheetContent(final SafeBoxFilterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Composer p1, Integer p2) {
        final Composer composer = p1;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing is emitted and composition jumps to the group end.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1569300109);

            final SafeBoxFilterBottomSheetFragment fragment = this.fragment;
            boolean isSizeChanged = composer.changedInstance(fragment);
            Object filterTermLambda$0 = composer.rememberedValue();
            // The callback is rebuilt only when a different fragment instance arrives or nothing
            // is remembered yet. Otherwise the stored object is reused, so H3.b.a gets the same
            // instance across recompositions.
            if (isSizeChanged || filterTermLambda$0 == Composer.Companion.getEmpty()) {
                filterTermLambda$0 = new SizeSheetFunction(fragment, 19);
                composer.updateRememberedValue(filterTermLambda$0);

            }
            final Function1 filterTermLambda = (Function1) filterTermLambda$0;
            composer.endReplaceGroup();
            H3.b.a(null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false, filterTermLambda, composer, 0, 255);
        }
        return Unit.INSTANCE;
    }
}
