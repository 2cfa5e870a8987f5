package renderers

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

/** Draws the render models of one [type]; taps are reported to the action listener. */
interface ModelRenderer<T : Any> {
    val type: KClass<T>

    @Composable
    fun render(model: T, actionListener: (Any?) -> Unit)
}
