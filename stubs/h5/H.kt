// Stand-in for h5.H, the minified TextFieldValue of Jetpack Compose UI text input (served only as an AAR), as
// compiled Compose code makes it: the text, its selection (packed start and end) and the defaults mask.
package h5

class H @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val selection: Long = 0L,
    defaults: Int = 0,
) {
    override fun toString(): String = "TextFieldValue(text=$text)"

    /** The text with its styles, as compiled code reads it (a); its a is the plain text. */
    val a: Annotated
        get() = Annotated(text)

    class Annotated(@JvmField val a: String)
}
