/*
 * Semantics block that calls Z4.y.i only while visibleState is false. The state is read on every
 * invocation, so later changes to it are seen.
 */
package app.expenses.compose

class SemanticsHiddenLambda(@JvmField val visibleState: g4.o0<Boolean>) : (Z4.C_2) -> Unit {
    override operator fun invoke(semantics: Z4.C_2) {
        val isVisible = visibleState.value
        if (!isVisible) {
            Z4.y.i(semantics)
        }
    }
}
