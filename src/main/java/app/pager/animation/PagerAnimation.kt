package app.pager.animation

import app.common.Thunk
import D3.L
import D3.U
import M4.E
import g4.o0
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import y3.b
import y3.n

class PagerAnimation(
    private val enabled: o0<Boolean>,
    private val onFinished: () -> Unit,
    private val startValue: b<Float, n>,
    private val endValue: b<Float, n>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val minValue: Int,
    private val maxValue: Int,
    private val onDrag: (Int, Int, DragInfo) -> Unit,
    private val onPageChanged: (Int, Int) -> Unit
) : suspend (E) -> Unit {
    /**
     * Creates fresh shared state and helper callbacks for each call. It passes them to U.h with
     * the pointer scope, and it returns only after every child coroutine of the scope has
     * finished.
     */
    override suspend fun invoke(pointerScope: E) {
        // width, taken from the upper 32 bits of the packed size
        val limit = (pointerScope.b() shr 32).toInt()

        coroutineScope {

            // These Ref holders let helpers share mutable counters: DragUpdateHandler and
            // ScrollStartAction both get value and pageChangeIndex, but only DragUpdateHandler
            // gets dragOffset.
            val value = Ref.IntRef()
            val dragOffset = Ref.IntRef()
            val pageChangeIndex = Ref.IntRef()

            // Passing this gives each helper the coroutine scope, so any coroutines they launch
            // are children that invoke waits for.
            val toggleAction = ToggleAction(enabled, this, onFinished, startValue, endValue)
            val dragUpdateHandler = DragUpdateHandler(
                startValue,
                this,
                endValue,
                dragOffset,
                value,
                startIndex,
                endIndex,
                minValue,
                maxValue,
                onDrag,
                pageChangeIndex
            )
            val scrollStartAction = ScrollStartAction(
                this,
                startValue,
                endValue,
                maxValue,
                value,
                onPageChanged,
                startIndex,
                pageChangeIndex
            )
            // ThresholdChecker and DispatchAdapter share isFinished; it is recreated per call, so
            // each call starts with false.
            val isFinished = Ref.BooleanRef()

            U.h(
                pointerScope,
                ThresholdChecker(isFinished, limit, toggleAction),
                Thunk(scrollStartAction, 21),
                L.a,
                DispatchAdapter(0, isFinished, dragUpdateHandler)
            )
        }
    }

        /**
         * None of these step classes uses its CoroutineScope argument; each step only calls
         * methods on the b instances it holds.
         */
        class ValueSetStep(private val target: b<Float, n>, private val value: Float) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) { target.f(value) }
        }

        class ValueSetAltStep(private val target: b<Float, n>, private val value: Float) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) { target.f(value) }
        }

        class ResetStep(private val animatable: b<Float, n>) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // Calls c with 0f, the same method FlingStep calls with a computed value.
                animatable.c(0f)
            }
        }

        class FlingStep(
            private val targetAnimatable: b<Float, n>,
            private val direction: Int,
            private val velocity: Ref.IntRef,
            private val onValueChanged: (Int, Int) -> Unit,
            private val currentIndex: Int,
            private val pageDelta: Ref.IntRef
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // The product is scaled by the sign of d(). For example, direction 1,
                // velocity.element 3 and a negative d() give c(-3f); if d() is 0, sign gives 0f,
                // so c(0f) is called.
                targetAnimatable.c((direction * velocity.element).toFloat() * sign(targetAnimatable.d()))
                // The second argument is currentIndex plus pageDelta.element, read at call time,
                // so direction 4 with pageDelta 1 reports 4 and 5.
                onValueChanged.invoke(currentIndex, currentIndex + pageDelta.element)
            }
        }

    class AwaitBothStep(
        private val first: b<Float, n>,
        private val second: b<Float, n>
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The g calls run one after another: second.g() starts only after first.g() returns.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            first.g()
            second.g()
        }
    }
}
