/*
 * Compose function object that captures two MutableStateFlows, a SelectedProduct and
 * NavigationParams at construction, and on each invocation either skips or emits content. To emit,
 * it builds a ContentBodyComposable from those four values and passes it through
 * ComposeHelper.themed. The boxed Function2 entry point unboxes its Integer and delegates to the
 * int overload.
 */
package app.compose5;

import g4.j_2;

import uitheme.ComposeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import navigationparams.NavigationParams;

import o4.b;

public final class ContentComposable implements Function2<j_2, Integer, Unit> {
    public final NavigationParams navigationParams;
    public final MutableStateFlow stateFlowA;
    public final MutableStateFlow stateFlowB;
    public final SelectedProduct contentParams;

    public ContentComposable(MutableStateFlow mutableStateFlow, MutableStateFlow mutableStateFlow1, SelectedProduct selectedProduct, NavigationParams navigationParams) {
        this.stateFlowA = mutableStateFlow;
        this.stateFlowB = mutableStateFlow1;
        this.contentParams = selectedProduct;
        this.navigationParams = navigationParams;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(j_2 composer, Integer num) {
        // Unboxing with intValue() throws NullPointerException if num is null.
        return invoke(composer, num.intValue());
    }

    public final Unit invoke(j_2 composer, int i) {
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if ((i & 3) == 2 && composer.a()) {
            composer.e();
        } else {
            SelectedProduct selectedProduct = this.contentParams;
            NavigationParams params = this.navigationParams;
            MutableStateFlow mutableStateFlow = this.stateFlowA;
            MutableStateFlow mutableStateFlow2 = this.stateFlowB;
            // ContentBodyComposable receives the captured values in the order flow A, flow B,
            // product, params, which differs from the field declaration order.
            ComposeHelper.themed((Function2) b.c(-1534707822, new ContentBodyComposable(mutableStateFlow, mutableStateFlow2, selectedProduct, params), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
