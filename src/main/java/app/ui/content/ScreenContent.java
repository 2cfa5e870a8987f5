/*
 * Renders the host presenter's state as ModelText. When the two low flag bits equal 2 and
 * composer2.a() returns true, it calls e() instead.
 */
package app.ui.content;

import A61.d_2;

import app.ui.actions.ModelTextViewKt;
import app.ui.text.CenteredTextModel;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2<j_2, Integer, Unit> {
    public final TitleSubtitlePresenter host;

    public ScreenContent(TitleSubtitlePresenter host) {
        this.host = host;
    }

    @Override
    public final Unit invoke(j_2 composer2, Integer flags) {
        int mask = ((Number) flags).intValue();
        if ((mask & 3) == 2 && composer2.a()) {
            composer2.e();
        } else {
            // The value that d_2.d derives from host.state must be a CenteredTextModel, or the
            // cast throws ClassCastException.
            ModelTextViewKt.ModelText((CenteredTextModel) d_2.d(host.state, null, composer2, 0, 7), composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
