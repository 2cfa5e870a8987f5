/*
 * Compose modifier factory that gives an item drag handling and an animated offset. On each
 * composition it remembers a Boolean state that starts false and two animatables that start at 0.
 * It then builds or reuses a DragGestureHandler fed with those values and with the item's index,
 * count, size, spacing and callbacks, and attaches that handler to the incoming modifier through
 * K.b. Finally it applies an offset computed from the two animatables. The groups are opened and
 * closed with fixed keys, so their order must stay the same on every composition.
 */
package app.pager.animation;

import M4.K;

import g4.j$a$a;
import g4.o0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DragReorderModifier implements Function3<androidx.compose.ui.Modifier, g4.j_2, Integer, androidx.compose.ui.Modifier> {
    public final Function0<Unit> onDragStarted;
    public final int index;
    public final int itemCount;
    public final int itemSize;
    public final int spacing;
    public final Function3<Integer, Integer, ItemShift, Unit> onShift;
    public final Function2<Integer, Integer, Unit> onMove;

    public DragReorderModifier(Function0<Unit> onDragStarted, int index, int itemCount, int itemSize, int spacing, Function3<? super Integer, ? super Integer, ? super ItemShift, Unit> onShift, Function2<? super Integer, ? super Integer, Unit> onMove) {
        this.onDragStarted = onDragStarted;
        this.index = index;
        this.itemCount = itemCount;
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.onShift = (Function3<Integer, Integer, ItemShift, Unit>) onShift;
        this.onMove = (Function2<Integer, Integer, Unit>) onMove;
    }

    @Override // kotlin.jvm.functions.Function3
    public final androidx.compose.ui.Modifier invoke(androidx.compose.ui.Modifier modifier, g4.j_2 composer, Integer num) {
        Bx.g.d(num, modifier, "$this$composed", composer, 140054002);
        composer.B(-316409035);
        // composer.q returns the stored slot, or the empty marker on the first composition. Only
        // in that case is a new false state created and stored with composer.G, which is how it
        // survives recomposition.
        Object cachedDragging = composer.q();
        j$a$a composerEmpty = g4.j_2.a.a;
        if (cachedDragging == composerEmpty) {
            cachedDragging = Fk5.q.m(Boolean.FALSE);
            composer.G(cachedDragging);
        }
        o0 mutableState = (o0) cachedDragging;
        Object cachedOffset = unnamed.s.g(-316407314, composer);
        if (cachedOffset == composerEmpty) {
            cachedOffset = y3.c.a(0.0f);
            composer.G(cachedOffset);
        }
        y3.b animatable = (y3.b) cachedOffset;
        // A second animatable, also starting at 0. The gesture handler and the offset lambda both
        // read the pair.
        Object cachedOffset2 = unnamed.s.g(-316405842, composer);
        if (cachedOffset2 == composerEmpty) {
            cachedOffset2 = y3.c.a(0.0f);
            composer.G(cachedOffset2);
        }
        y3.b animatable2 = (y3.b) cachedOffset2;
        composer.f();
        composer.B(-316400838);
        // The non-short-circuit | runs every composer comparison each time instead of stopping at
        // the first change. A change in any input recreates the handler.
        boolean handlerChanged = composer.r(animatable) | composer.r(animatable2) | composer.A(this.onDragStarted) | composer.j(this.index) | composer.j(this.itemCount) | composer.j(this.itemSize) | composer.j(this.spacing) | composer.A(this.onShift) | composer.A(this.onMove);
        int spacing = this.spacing;
        Function0<Unit> onDragStarted = this.onDragStarted;
        int index = this.index;
        int itemCount = this.itemCount;
        int itemSize = this.itemSize;
        Function3<Integer, Integer, ItemShift, Unit> onShift = this.onShift;
        Function2<Integer, Integer, Unit> onMove = this.onMove;
        Object cachedHandler = composer.q();
        // Reuses the stored handler unless an input changed or nothing is stored yet; otherwise
        // the handler would keep an old index or old callbacks.
        if (handlerChanged || cachedHandler == composerEmpty) {
            cachedHandler = new DragGestureHandler(mutableState, onDragStarted, animatable, animatable2, index, itemCount, itemSize, spacing, onShift, onMove, null);
            composer.G(cachedHandler);
        }
        Function2 gestureHandler = (Function2) cachedHandler;
        composer.f();
        androidx.compose.ui.Modifier pointerModifier = K.b(modifier, mutableState, gestureHandler);
        composer.B(-316307036);
        // The offset lambda depends only on the two animatables, so a change to the index or to
        // the callbacks does not rebuild it.
        boolean offsetChanged = composer.r(animatable) | composer.r(animatable2);
        Object cachedOffsetLambda = composer.q();
        if (offsetChanged || cachedOffsetLambda == composerEmpty) {
            cachedOffsetLambda = new lambdas.OffsetLambda(6, animatable, animatable2);
            composer.G(cachedOffsetLambda);
        }
        Function1 function1 = (Function1) cachedOffsetLambda;
        composer.f();
        // The offset modifier wraps the pointer modifier, which in turn wraps the receiver.
        androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.f_2.c(pointerModifier, function1);
        composer.f();
        return offsetModifier;
    }
}
