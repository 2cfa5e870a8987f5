// Stand-in for g4.d1, a minified name of Jetpack Compose's MutableState (served only as an AAR), as
// compiled code sets its value through the Java setter.
package g4

interface d1<T> {
    fun setValue(value: T)
}
