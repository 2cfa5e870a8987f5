/*
 * Deferred call to CardContentRenderer.CardContent: the eight values are captured when the lambda
 * is built, and each invoke passes them along with the Composer it receives, then returns Unit.
 */
package app.compose.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composeflags.ComposeFlagsUtil;
import androidx.compose.runtime.Composer;

public final class BottomSheetContentLambda implements Function2 {
    public final String label;
    public final Modifier chooser;
    public final int index;
    public final String text;
    public final int position;
    public final CardButtons handler;
    public final boolean enabled;
    public final int flags;

    public BottomSheetContentLambda(String label, Modifier chooser, int index, String text, int position, CardButtons handler, boolean enabled, int flags) {
        this.label = label;
        this.chooser = chooser;
        this.index = index;
        this.text = text;
        this.position = position;
        this.handler = handler;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The changed argument is only unboxed; the flags stored at construction, with their
        // lowest bit set, go through ComposeFlagsUtil.updateChangedFlags and become the changed
        // value CardContent receives.
        int i = ComposeFlagsUtil.updateChangedFlags(this.flags | 1);
        CardContentRenderer.CardContent(this.label, this.chooser, this.index, this.text, this.position, this.handler, this.enabled, composer, i);
        return Unit.INSTANCE;
    }
}
