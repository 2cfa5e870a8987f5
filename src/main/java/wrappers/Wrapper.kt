package wrappers

/** Holds a text to render; [value] is set after construction. */
class Wrapper {
    var value: String? = null
}
