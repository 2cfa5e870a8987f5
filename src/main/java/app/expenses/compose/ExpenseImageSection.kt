/*
 * Shows the image for data.source inside a container tagged "expense_image_field". The container
 * is built by layout.g.h with 16 and then CL2.a.c with O3.i.b(12f). The second overload reads the
 * current composer and passes 0 as changed, so both parameters get checked.
 */
package app.expenses.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.expenses.model.ExpenseUiModels
import imagerestart.ImageRestartLambda

fun ExpenseImageSection(
    data: ExpenseUiModels.Image,
    modifier: Modifier,
    parentComposer: g4.j_2,
    changed: Int
) {
    val composer = parentComposer.D(-2019548680)
    // Only data and modifier fill slots; a slot the caller already set is left as passed.
    var dirty = if ((changed and 6) == 0) (if (composer.A(data)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.A(modifier)) 32 else 16)
    }
    // The body is skipped when bit 0 is clear and both inputs reported no change (2 and 16), and
    // composer.a() is true.
    if ((dirty and 0x13) == 18 && composer.a()) {
        composer.e()
    } else {
        val containerModifier = CL2.a.c(
            androidx.compose.foundation.layout.g.h(16f, 0.0f, 2, modifier.testTag("expense_image_field")),
            O3.i.b(12f)
        )

        val painterBuilder = Xt0.e.a()
        // The source is set on the builder, followed by a fixed integer through d. Then a()
        // produces the first argument for Vt0.g.b.
        painterBuilder.b(data.source)
        painterBuilder.d(2131234473)

        Vt0.g.b(
            painterBuilder.a(),
            null,
            containerModifier,
            null,
            null,
            null,
            Q4.j_2.a.a,
            0.0f,
            null,
            0,
            composer,
            1572920,
            952
        )
    }
    val scope = composer.W()
    if (scope != null) {
        scope.d = ImageRestartLambda(changed, data, modifier, 2)
    }
}

@androidx.compose.runtime.Composable
fun ExpenseImageSection(item: ExpenseUiModels.Image, modifier: Modifier) =
    ExpenseImageSection(item, modifier, androidx.compose.runtime.currentComposer as g4.j_2, 0)
