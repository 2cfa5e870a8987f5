/*
 * Records the text, enabled state, click callback, modifier, label and two int flags of a
 * ChecklistKt.renderCheckboxButton call, and makes the call again on each invoke with the Composer
 * passed first.
 */
package app.compose.render;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.sber.nova.composecore.utils.segment.Text;

public final class TextRenderAction implements Function2 {
    public final Text.TextString text;
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final String label;
    public final int mask;
    public final int extra;

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // Only mask is run through updateChangedFlags, after its bit 0 is set (mask 2 becomes 3).
        // extra goes last and unchanged, and changed sits between modifier and label as stored.
        ChecklistKt.renderCheckboxButton(text, enabled, onClick, modifier, changed, label, composer, ComposeFlagsUtil.updateChangedFlags(mask | 1), extra);
        return Unit.INSTANCE;
    }

    public TextRenderAction(Text.TextString text, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, String label, int mask, int extra) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.label = label;
        this.mask = mask;
        this.extra = extra;
    }
}
