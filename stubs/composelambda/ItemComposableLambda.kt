// Stand-in for composelambda.ItemComposableLambda, a minified name of Jetpack Compose's ComposableLambda (served only as an AAR), as
// compiled Compose code names it. Its one implementation is androidx.compose.runtime.internal.ComposableLambdaImpl.
package composelambda

interface ItemComposableLambda : androidx.compose.runtime.internal.ComposableLambda
