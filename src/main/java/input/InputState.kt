package input

/** The input state of a widget: [valueState] holds its current text (a Compose state its callers write to). */
interface InputState {
    val valueState: Any?
}
