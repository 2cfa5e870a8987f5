/*
 * Wraps MyIncomeReceiptScreensKt.ContentWithImage as a function of a Composer and an Integer. It
 * replays the padding, style, colors lambda, title, change callback, hint and both flag values
 * captured at construction. Every call renders with those same captured arguments, so showing
 * different content means building a new instance.
 */
package app.receipt.details;

import composeflags.ComposeFlagsUtil;

import layoutpadding.ContentPadding;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import uistyle.ContentStyle;

public final class FormContent implements Function2 {

    public final ContentPadding model;
    public final ContentStyle style;
    public final ComposableLambda colors;
    public final String title;
    public final Function1 onChange;
    public final String hint;
    public final int flags;
    public final int extraFlags;

    public FormContent(
            final ContentPadding model,
            final ContentStyle style,
            final ComposableLambda colors,
            final String title,
            final Function1 onChange,
            final String hint,
            final int flags,
            final int extraFlags) {
        this.model = model;
        this.style = style;
        this.colors = colors;
        this.title = title;
        this.onChange = onChange;
        this.hint = hint;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        MyIncomeReceiptScreensKt.ContentWithImage(model,
                style,
                colors,
                title,
                onChange,
                hint,
                composer,
                ComposeFlagsUtil.updateChangedFlags(flags | 1),
                extraFlags
        );

        return Unit.INSTANCE;
    }
}
