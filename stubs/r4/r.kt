// Stand-in for r4.r, the minified SnapshotStateList of Jetpack Compose's runtime (served only as an AAR), as
// compiled Compose code uses it: a list that tells the hosts that read it when it changes; b() gives its
// current state record, whose c is the list's content at that moment. The stand-in's one implementation is
// androidx.compose.runtime.snapshots.SnapshotStateList.
package r4

interface r<T> : MutableList<T> {
    fun b(): StateRecord<T>
}

/** The content of a state list at one moment. */
class StateRecord<T>(@JvmField val c: List<T>)
