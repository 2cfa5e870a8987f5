// Stand-in for g4.n1 / g4.o0 / g4.MutableState / g4.l0, minified names of Jetpack Compose's State and MutableState
// (served only as an AAR), as compiled Compose code reads them. The stand-in's one state class
// (androidx.compose.runtime.SnapshotMutableStateImpl) is all of them.
package g4

interface n1<T> {
    val value: T
}

interface o0<T> : n1<T> {
    override var value: T
}

interface MutableState<T> : o0<T>

/** MutableIntState: [z] sets its int value. */
interface l0 {
    fun z(value: Int)
}
