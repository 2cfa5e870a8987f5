/*
 * Compose content adapter called with a composer and an integer flags value. The mode fixed at
 * construction decides how the wrapped content runs. In every mode, when the flags' low two bits
 * equal 2 and composer.a() returns true, the content is skipped and composer.e() is called
 * instead.
 */
package app.compose.lambdas;

import wrappers.ComposeWrapper;

import g4.j_2;

import composeui.ComposeHelper;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int mode;
    public final o4.a content;

    public ComposeLambda(o4.a composableLambda, int i) {
        this.mode = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                j_2 composer = (j_2) obj;
                // Example: flags 6 gives 6 & 3 = 2, so the content is skipped if a() is true;
                // flags 7 gives 3, so the content always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.a()) {
                    composer.e();
                } else {
                    // Mode 0 does not call the content itself: it wraps it in ComposeWrapper,
                    // passes that through o4.b.c under the fixed key shown, and hands the result
                    // to ComposeHelper.runContent with flags 6.
                    ComposeHelper.runContent((Function2) o4.b.c(-1021364135, (Function) new ComposeWrapper(this.content, 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                j_2 composer2 = (j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.a()) {
                    composer2.e();
                } else {
                    // Any mode other than 0 invokes the content directly, with flags 0.
                    this.content.invoke(composer2, (Integer) 0);
                }
                return Unit.INSTANCE;
        }
    }
}
