// Stand-in for r4.t, the minified SnapshotStateMap of Jetpack Compose's runtime (served only as an AAR), as
// compiled Compose code uses it: a map that tells the hosts that read it when it changes. The stand-in's one
// implementation is androidx.compose.runtime.snapshots.SnapshotStateMap.
package r4

interface t<K, V> : MutableMap<K, V>
