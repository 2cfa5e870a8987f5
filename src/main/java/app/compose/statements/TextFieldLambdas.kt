package app.compose.statements

import g4.Composer

/** The statements text field's shared composable lambdas. */
object TextFieldLambdas {
    /** The field's container behind the text; it has no content of its own. */
    @JvmField
    val container: Function2<Composer, Int, Unit> = { _, _ -> }
}
