/*
 * Defers NotificationCellKt.renderSwitch with a simple text, a second text, a modifier, an enabled
 * flag and a click callback until a Composer is supplied.
 */
package app.expenses.compose;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Text;

public final class SimpleTextLambda implements Function2 {
    public final boolean $enabled;
    public final Function1 $onClick;
    public final Text $text;

    public final int $flags;
    /**
     * Passed first; $text, declared as the wider Text type, is passed second.
     */
    public final Text.SimpleText $simpleText;
    public final androidx.compose.ui.Modifier $modifier;

    public SimpleTextLambda(Text.SimpleText $simpleText, Text $text, androidx.compose.ui.Modifier $modifier,
                            boolean $enabled, Function1 $onClick, int $flags) {
        this.$simpleText = $simpleText;
        this.$text = $text;
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int composer = this.$flags;
        // Bit 1 is ORed into the stored flags before updateChangedFlags; the caller's integer is
        // unboxed and ignored.
        int $flags = ComposeFlagsUtil.updateChangedFlags(composer | 1);
        boolean enabled = this.$enabled;
        Function1 onClick = this.$onClick;
        NotificationCellKt.renderSwitch(this.$simpleText, this.$text, this.$modifier, enabled, onClick, composer2, $flags);
        return Unit.INSTANCE;
    }
}
