/*
 * Replays a PeriodSwitchComposables.ChangePeriodButton call with the title, style, icon and click
 * handler captured at construction. The first invoke argument is used as the composer and the
 * second is ignored.
 */
package app.compose.statements;

import g4.j_2;

import h5.H;

import icons.IconModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Text;

/**
 * Повторно вызывает {@link PeriodSwitchComposables#ChangePeriodButton} с сохранёнными аргументами.
 */
public final class SimpleContentLambda implements Function2 {
    public final Text.TextString title;
    public final H style;
    public final IconModel icon;
    public final Function0 onClick;
    public final int changedFlags;

    public SimpleContentLambda(Text.TextString title, H style, IconModel icon, Function0 onClick, int changedFlags) {
        this.title = title;
        this.style = style;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object obj) {
        j_2 localComposer = (j_2) composer;
        // changedFlags goes in with bit 0 set, so 2 becomes 3. The other four values pass
        // unchanged in their stored order.
        PeriodSwitchComposables.ChangePeriodButton(
                this.title,
                this.style,
                this.icon,
                this.onClick,
                localComposer,
                AA2.d_2.n(this.changedFlags | 1) // Обновление флагов изменений
        );
        return Unit.INSTANCE;
    }
}
