// Stand-in for c4.r7, the minified TextFieldDefaults of Jetpack Compose Material 3 (served only as an AAR), as
// compiled Compose code calls it: a.b is DecorationBox, which lays out the field's container and its inner text
// field. The stand-in draws nothing: it runs the container, then the inner text field.
package c4

import g4.Composer

class r7 private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        value: String,
        innerTextField: kotlin.jvm.functions.Function2<Composer, Int, Unit>,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: h5.T,
        interactionSource: F3.j_2,
        isError: Boolean,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        prefix: Any?,
        suffix: Any?,
        supportingText: Any?,
        shape: Any?,
        colors: o7,
        contentPadding: G3.x0,
        container: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) {
        container.invoke(composer, 0)
        innerTextField.invoke(composer, changed shr 3 and 0xe)
    }

    companion object {
        @JvmField
        val a = r7()
    }
}
