/*
 * Captures the store, source model and three callbacks for FlowScreensKt.showContent, and repeats
 * that call each time it is invoked with a Composer. The second invoke argument must be an
 * Integer, but its value is never used; the flags always come from changedFlags.
 */
package app.flow.screen;

import composeflags.ComposeFlagsUtil;

import androidx.compose.runtime.Composer;

import sources.SourceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {

    public final DradaLioStore state;
    public final SourceModel source;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final int changedFlags;

    public BottomSheetContentLambda(DradaLioStore dradaLioStore, SourceModel source,
                                    Function1 function1, Function0 function0,
                                    Function0 function02, int i) {
        this.state = dradaLioStore;
        this.source = source;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onRetry = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer dradaLioLoadingState = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is set before the value goes through updateChangedFlags. For example, 4 becomes 5
        // and 5 stays 5, so repeated invocations pass the same value.
        int n = ComposeFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        FlowScreensKt.showContent(this.state, this.source, this.onSelect, this.onDismiss, this.onRetry,
                dradaLioLoadingState, n);
        return Unit.INSTANCE;
    }
}
