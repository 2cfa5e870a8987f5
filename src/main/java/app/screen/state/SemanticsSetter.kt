/*
 * Callable that hands its description and enabled flag, then the value 4, to y for each C_2.
 */
package app.screen.state

import Z4.C_2
import Z4.y

class SemanticsSetter(
    val description: String,
    val enabled: Boolean,
) : (C_2) -> Unit {
    override fun invoke(semantics: C_2) {
        y.o(semantics, description)
        y.y(semantics, enabled)
        // role passed as its raw value
        y.x(semantics, 4)
    }
}
