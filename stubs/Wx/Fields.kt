// Stand-in for Wx, the minified text-field defaults of the design system's Compose components (served only as
// an AAR), as compiled Compose code reads them: B.b the read-only field colours, C_2.b.a its style.
package Wx

object B {
    @JvmField val b: Any = FieldLook("readOnlyColors")
}

class C_2 {
    object b {
        @JvmField val a: Any = FieldLook("readOnlyStyle")
    }
}

/** A named look of a field: nothing is drawn here, so only its name is kept. */
class FieldLook(val name: String) {
    override fun toString(): String = name
}
