// Stand-in for Jetpack Compose UI's Shape (androidx.compose.ui.graphics.Shape, served only as an AAR) under the
// name that the compiled-form expenses lambdas (app.expenses.compose.TextSegmentLambda) pass it as.
package graphics

interface ItemShape : androidx.compose.ui.graphics.Shape
