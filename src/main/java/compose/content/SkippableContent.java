/*
 * Wraps a composable lambda and decides on each invoke whether to skip its group or run it. The
 * wrapped lambda is always called with changed flags of 0.
 */
package compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2<Composer, Integer, Unit> {
    public final Function2<Composer, Integer, Unit> content;

    public SkippableContent(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            // Reached only when the low two changed bits equal 2, as with 6 & 3 = 2. A value of 1
            // or 3 always runs the content.
            composer.skipToGroupEnd();
        } else {
            // Passing 0 gives the wrapped content no hint that its inputs are unchanged.
            this.content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
