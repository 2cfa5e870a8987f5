package app.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ksplistvm.KspListViewModel

/**
 * The basket of the KSP list, under the form its screen calls: the basket screen in its compiled form, where the
 * operations are chosen (the one of [uohId] at first), their total checked against the limits, and Continue
 * taken; [isInstallmentCard] is the screen's third argument.
 */
@Composable
fun BasketScreen(
    viewModel: KspListViewModel,
    uohId: String?,
    isInstallmentCard: Boolean,
    onBackPressed: () -> Unit,
    onClosePress: () -> Unit,
) {
    // The compiled form takes the same functions under their JVM type.
    BasketScreen(
        viewModel, uohId.orEmpty(), isInstallmentCard, (onBackPressed as Any) as kotlin.jvm.functions.Function0<Unit>,
        (onClosePress as Any) as kotlin.jvm.functions.Function0<Unit>, currentComposer as g4.j_2, 0,
    )
}
