// Stand-in for composeruntime.ComposeState / MutableState / IndexState, minified names of Jetpack Compose's
// state interfaces (served only as an AAR), as compiled Compose code reads them. The stand-in's one state
// class (androidx.compose.runtime.SnapshotMutableStateImpl) is all of them.
package composeruntime

interface ComposeState<T> {
    val value: T
}

interface MutableState<T> : ComposeState<T> {
    override var value: T
}

interface IndexState : MutableState<Int>
