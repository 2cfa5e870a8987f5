/*
 * Serves as one callback whose branch is chosen by kind, with first, second and third cast to
 * different types in each branch. Kind 0 registers a component key on a ComponentContext and then
 * sets a reflector built from second and third. Kind 1 may store a string and may call a
 * view-model callback. Every other kind writes an image and tokens into holders. If a slot's type
 * does not match its kind's branch, the cast throws ClassCastException when the callback is
 * invoked.
 */
package app.injector

import widgets.api.ComponentKey
import componentcontext.ComponentContext
import g4.o0
import icons.IllustrationResolver
import imagestate.ImageState
import quickpayments.QuickPaymentsDependency
import reflector.ReflectorFactory
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.Image
import screen.ScreenViewModel

class InjectionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    public override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val data = p0 as ComponentContext
                val registration = data.register("quick.payments.injector")
                val key = first as ComponentKey
                registration.addComponents(key)
                val injectable = ReflectorFactory(
                    second as QuickPaymentsDependency,
                    third as IllustrationResolver,
                ).create()
                registration.reflector = injectable
            }
            1 -> {
                val input = p0 as String
                // only inputs of up to 50 characters are stored
                if (input.length <= 50) {
                    (third as o0<String>).value = input
                }
                val viewModel = first as ScreenViewModel
                // The callback check does not depend on whether the input was stored, so a
                // 60-character input still reaches the callback when the view model is enabled.
                if (viewModel.enabled) {
                    (second as (ScreenViewModel) -> Unit).invoke(viewModel)
                }
            }
            else -> {
                val successState = p0 as ImageState.SelectionItem
                val image = Image.b(successState.data)
                (second as o0<Image>).value = image
                val tokens = first as NovaTokens
                (third as o0<NovaTokens>).value = tokens
            }
        }
    }
}
