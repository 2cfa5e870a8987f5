package inputstate

/** Something that keeps an input's state (a Compose state holding its text). */
interface InputStateHolder {
    val state: Any?
}
