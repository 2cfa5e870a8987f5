/*
 * Captures the nine inputs of an ItemsWithContent.renderItems call when constructed and replays
 * them on every invoke. The composer comes from the first argument and the second argument is
 * ignored. The stored changedFlagsExtra is sent with its lowest bit forced on, while changedFlags
 * is forwarded unchanged.
 */
package app.compose.statements;

import androidx.compose.ui.Modifier;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r4.r;

/**
 * Повторно вызывает {@link ItemsWithContent#renderItems} с сохранёнными аргументами.
 */
public final class ButtonContentLambda implements Function2 {
    public final r state;
    public final Modifier modifier;
    public final Function2 content;
    public final int changedFlags;
    public final boolean enabled;
    public final r visible;
    public final boolean flagSet;
    public final o4.a colors;
    /**
     * Kept apart from changedFlags because only this value is adjusted before the call.
     */
    public final int changedFlagsExtra;

    public ButtonContentLambda(r state, Modifier modifier, Function2 content, int changedFlags, boolean enabled, r visible, boolean flagSet, o4.a colors, int changedFlagsExtra) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.visible = visible;
        this.flagSet = flagSet;
        this.colors = colors;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        o4.a snapshot = this.colors;
        // Argument order must match renderItems, with colors after flagSet and before the
        // composer. For example, changedFlagsExtra 4 is passed as 4 | 1 = 5.
        ItemsWithContent.renderItems(
                this.state,
                this.modifier,
                this.content,
                this.changedFlags,
                this.enabled,
                this.visible,
                this.flagSet,
                snapshot,
                composer,
                AA2.d_2.n(this.changedFlagsExtra | 1) // Обновление флагов изменений
        );
        return Unit.INSTANCE;
    }
}
