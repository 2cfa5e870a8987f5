/*
 * Wraps an inner text field, given as a composable lambda, with decoration built from the
 * constructor values. invoke records whether rememberedScope.r(innerTextField) holds in bit 2 or
 * bit 1 of composer_y, and skips work when the masked flags show nothing to do. Otherwise it
 * forwards colors.a.a, the inner field, textFieldState, an error flag, contentPadding and zero
 * padding to r7.a.b.
 */
package app.compose.statements

import G3.x0
import c4.o7
import c4.r7
import fieldstate.FieldState
import g4.Composer
import h5.H
import h5.U
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Функция декоратор окружения поля ввода
 */
class TextFieldDecorator(
    val colors: H,
    val interactionState: FieldState,
    val textFieldState: F3.j_2,
    val contentPadding: o7
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, rememberedScope: Composer, composer_y: Int) {
        var composer_y = composer_y
        if ((composer_y and 6) == 0) {
            composer_y = composer_y or (if (rememberedScope.r(innerTextField)) 4 else 2)
        }
        // The mask 0x13 keeps bits 0, 1 and 4. For example, composer_y 16 with r returning false
        // becomes 18, and if rememberedScope.a() is true the call is skipped.
        if ((composer_y and 0x13) == 18 && rememberedScope.a()) {
            rememberedScope.e()
        } else {
            // A single zero feeds all four sides of the x0 value.
            val padding = 0f
            // isError is true only for FieldState.ERROR; every other state passes false.
            val isError = interactionState == FieldState.ERROR
            // The flag value shifts composer_y left by 3 and keeps 0x70, so an incoming 4 becomes
            // 32 before the constant is added.
            r7.a.b(
                colors.a.a,
                innerTextField,
                false,
                true,
                U.a.a,
                textFieldState,
                isError,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                contentPadding,
                x0(padding, padding, padding, padding),
                TextFieldLambdas.container,
                rememberedScope,
                ((composer_y shl 3) and 0x70) or 0xc36d80,
                114819078,
                31488
            )
        }
    }
}
