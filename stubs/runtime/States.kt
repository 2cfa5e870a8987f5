// Stand-in for runtime.State / MutableState / ComposeState / ObservedState / StateHolder, minified names of
// Jetpack Compose's state interfaces (served only as an AAR), as compiled Compose code reads them. The
// stand-in's one state class (androidx.compose.runtime.SnapshotMutableStateImpl) is all of them.
package runtime

interface State<T> {
    val value: T
}

interface ComposeState<T> : State<T>

interface ObservedState<T> : State<T>

interface MutableState<T> : ComposeState<T>, ObservedState<T> {
    override var value: T
}

interface StateHolder<T> : MutableState<T>
