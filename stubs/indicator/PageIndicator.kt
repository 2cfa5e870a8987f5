// Stand-in for indicator.PageIndicator, the design system's page indicator (served only as an AAR): it shows the
// current page of the page count as text; progress is the share of pages reached.
package indicator

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PageIndicator(currentPage: Int, pageCount: Int, progress: Float, modifier: Modifier = Modifier, activeColor: Color, inactiveColor: Color) {
    Text("$currentPage/$pageCount", modifier, color = activeColor)
}
