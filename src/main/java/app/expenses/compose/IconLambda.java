/*
 * Replays a renderAvatar call with its captured arguments when invoked with a Composer, adding
 * refreshed change flags.
 */
package app.expenses.compose;

import graphics.ColorDefaults;

import composeflags.ComposeFlagsUtil;

import formatting.TextFormatter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final ColorDefaults $icon;
    /**
     * Despite its name, this field holds the TextFormatter that is passed first to renderAvatar.
     */
    public final TextFormatter IconLambda;

    public final androidx.compose.ui.Modifier modifier;
    /**
     * A nullable Integer passed unchanged as renderAvatar's second argument.
     */
    public final Integer $type;
    public final int $flags;
    /**
     * Passed as renderAvatar's fifth argument; $label, also a float, follows it as the sixth.
     */
    public final float $width;
    public final float $label;

    public IconLambda(TextFormatter IconLambda, Integer $type, ColorDefaults $icon, androidx.compose.ui.Modifier $modifier,
                      float $width, float $label, int $flags) {
        this.IconLambda = IconLambda;
        this.$type = $type;
        this.$icon = $icon;
        this.modifier = $modifier;
        this.$width = $width;
        this.$label = $label;
        this.$flags = $flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int composer = this.$flags;
        // Bit 1 is ORed into the stored flags before updateChangedFlags. The Integer argument from
        // the caller is unboxed and discarded.
        int $flags = ComposeFlagsUtil.updateChangedFlags(composer | 1);
        TextFormatter $m = this.IconLambda;
        Integer $key = this.$type;
        ColorDefaults $modifier = this.$icon;
        androidx.compose.ui.Modifier $width = this.modifier;
        float composer3 = this.$width;
        float composer4 = this.$label;
        ExpenseListKt.renderAvatar($m, $key, $modifier, $width, composer3, composer4, composer2, $flags);
        return Unit.INSTANCE;
    }
}
