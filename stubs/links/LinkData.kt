// Stand-in for Jetpack Compose UI's ContentScale (androidx.compose.ui.layout.ContentScale, served only as an AAR)
// under the name that the compiled-form expenses lambdas (app.expenses.compose.TextSegmentLambda) pass it as.
package links

interface LinkData : androidx.compose.ui.layout.ContentScale
