/*
 * Re-enters the ValueField composable with the text and value it captured, using the composer
 * supplied by the caller. The constructor takes (value, changed, text), while ValueField takes
 * (value, flags, composer, text), so the argument positions must not be copied between the two.
 */
package app.callback2;

import androidx.compose.runtime.Composer;

import composeflags.ComposeFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentInvoker implements Function2 {
    public final String text;
    public final float value;
    public final int changed;

    public TextContentInvoker(float value, int changed, String text) {
        this.text = text;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in bit 1 before ComposeFlagsUtil normalizes the captured flags, so 0b0110 becomes
        // 0b0111. The incoming Integer is unboxed but does not feed the flags.
        int flags = ComposeFlagsUtil.updateChangedFlags(this.changed | 1);
        String text = this.text;
        ClientDetailScreenKt.ValueField(this.value, flags, composer, text);
        return Unit.INSTANCE;
    }
}
