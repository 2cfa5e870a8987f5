/*
 * Composable body with two variants chosen by kind. Kind 0 builds a ScreenContent for a
 * TitleSubtitlePresenter target and hands it to ComposeHelper.wrap, and any other kind invokes the
 * target with the composer and zero.
 */
package app.ui.content;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uikit.ComposeHelper;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ComposeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                j_2 composer2 = (j_2) composer;
                int mask = ((Number) flags).intValue();
                // mask & 3 keeps the two low bits, so flags 2 or 6 test composer2.a() and may call
                // e() instead of rendering, while flags 3 always renders.
                if ((mask & 3) == 2 && composer2.a()) {
                    composer2.e();
                } else {
                    Function2 block = (Function2) o4.b.c(855625322, new ScreenContent((TitleSubtitlePresenter) this.target), composer2);
                    int idx = 6;
                    ComposeHelper.wrap(block, composer2, idx);
                }
                return Unit.INSTANCE;
            }
            default: {
                j_2 composer3 = (j_2) composer;
                int mask2 = ((Number) flags).intValue();
                if ((mask2 & 3) == 2 && composer3.a()) {
                    composer3.e();
                } else {
                    // Zero is passed as the flags for the wrapped call.
                    Integer zero = 0;
                    ((o4.a) this.target).invoke(composer3, zero);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
