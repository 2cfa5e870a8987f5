// Stand-in for Jetpack Compose runtime's ComposableLambda (served only as an AAR) under the name that the
// compiled-form receipt content (app.receipt.details.FormContent) passes a composable content as; the
// runtime stand-in's lambdas are ones.
package composable

interface ContentLambda : Function0<Any?>
