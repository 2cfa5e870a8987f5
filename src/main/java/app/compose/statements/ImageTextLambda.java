/*
 * Stores the image, click handler, text, modifier and two booleans for
 * PeriodSwitchComposables.PeriodIconButton and repeats that call each time it is invoked with a
 * composer as the first argument. The second argument is unused; only the stored changedFlags,
 * with its lowest bit set, reaches the call.
 */
package app.compose.statements;

import androidx.compose.ui.Modifier;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Image;
import ru.sber.nova.composecore.utils.segment.Text;

/**
 * Повторно вызывает {@link PeriodSwitchComposables#PeriodIconButton} с сохранёнными аргументами.
 */
public final class ImageTextLambda implements Function2 {
    public final Image.ImageRes image;
    public final Function0 onClick;
    public final Text.TextString text;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;

    public ImageTextLambda(Image.ImageRes image, Function0 onClick, Text.TextString text, Modifier modifier, boolean enabled, boolean visible, int changedFlags) {
        this.image = image;
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object obj) {
        j_2 localComposer = (j_2) composer;
        // The order follows PeriodIconButton's parameters, with enabled before visible.
        // changedFlags 0 is passed as 0 | 1 = 1, and an already odd value such as 3 stays 3.
        PeriodSwitchComposables.PeriodIconButton(
                this.image,
                this.onClick,
                this.text,
                this.modifier,
                this.enabled,
                this.visible,
                localComposer,
                AA2.d_2.n(this.changedFlags | 1) // Обновление флагов изменений
        );
        return Unit.INSTANCE;
    }
}
