// Stand-in for the constructor call `ComposableLambda(tracked, key, block)` that Compose code makes on the
// minified app.compose.ComposableLambda of Jetpack Compose's runtime (served only as an AAR): it makes the
// runtime's lambda for the key and block.
package app.compose

fun ComposableLambda(tracked: Boolean, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda = o4.a(tracked, key, block)
