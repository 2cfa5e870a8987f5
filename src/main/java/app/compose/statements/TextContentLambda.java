/*
 * Keeps a modifier, title, style, subtitle, icon and click handler, and reissues
 * PeriodSwitchComposables.PeriodLabeledContent with them every time it is invoked. The first
 * invoke argument must be a j_2 composer or the cast throws ClassCastException; the second
 * argument is ignored.
 */
package app.compose.statements;

import androidx.compose.ui.Modifier;

import g4.j_2;

import h5.H;

import icons.IconModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Text;

/**
 * Повторно вызывает {@link PeriodSwitchComposables#PeriodLabeledContent} с сохранёнными аргументами.
 */
public final class TextContentLambda implements Function2 {
    public final Modifier modifier;
    public final Text.TextString title;
    public final H style;
    public final Text.TextString subtitle;
    public final IconModel icon;
    public final Function0 onClick;
    public final int changedFlags;

    public TextContentLambda(Modifier modifier, Text.TextString title, H style, Text.TextString subtitle, IconModel icon, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.style = style;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object obj) {
        j_2 localComposer = (j_2) composer;
        // title and subtitle share the type Text.TextString, so swapping their positions here
        // would still compile. changedFlags 8 is sent as 9.
        PeriodSwitchComposables.PeriodLabeledContent(
                this.modifier,
                this.title,
                this.style,
                this.subtitle,
                this.icon,
                this.onClick,
                localComposer,
                AA2.d_2.n(this.changedFlags | 1) // Обновление флагов изменений
        );
        return Unit.INSTANCE;
    }
}
