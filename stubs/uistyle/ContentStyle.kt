// Stand-in for Jetpack Compose foundation's ScrollState (served only as an AAR) under the name that the
// compiled-form receipt content (app.receipt.details.FormContent) passes it as.
package uistyle

open class ContentStyle(initial: Int) : androidx.compose.foundation.ScrollState(initial)
