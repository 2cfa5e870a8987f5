// Stand-in for h5.U, the minified holder of Jetpack Compose UI's VisualTransformation.None (served only as an
// AAR), as compiled Compose code reads it: U.a.a shows the text as it is.
package h5

interface U {
    companion object a {
        @JvmField
        val a: T = object : T {}
    }
}
