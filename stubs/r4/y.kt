// Stand-in for r4.y, the minified iterator of Jetpack Compose runtime's SnapshotStateList (served only as an
// AAR), as compiled Compose code casts a state list's listIterator() to it.
package r4

interface y<T> : MutableListIterator<T>
