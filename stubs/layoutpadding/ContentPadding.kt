// Stand-in for Jetpack Compose foundation's PaddingValues (served only as an AAR) under the name that the
// compiled-form receipt content (app.receipt.details.FormContent) passes it as.
package layoutpadding

interface ContentPadding : androidx.compose.foundation.layout.PaddingValues
