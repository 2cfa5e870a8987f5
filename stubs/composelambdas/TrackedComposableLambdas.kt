// Stand-in for the constructor of composelambdas.TrackedComposableLambda, a minified name of Jetpack Compose's
// ComposableLambdaImpl (served only as an AAR), as compiled Compose code calls it to give a view its content.
package composelambdas

/** The content of [block] (a compiled composable lambda) under [key], as a view's content runs it. */
fun TrackedComposableLambda(tracked: Boolean, key: Int, block: Any): () -> Unit {
    val lambda = o4.a(tracked, key, block)
    return { lambda.invoke() }
}
