// Stand-in for composelambda.ComposableLambda, a minified name of Jetpack Compose's ComposableLambda (served only as an AAR), as
// compiled Compose code names it. Its one implementation is androidx.compose.runtime.internal.ComposableLambdaImpl.
package composelambda

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
