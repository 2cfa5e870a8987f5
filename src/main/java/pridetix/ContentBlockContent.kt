/*
 * Renders a content block by passing the page loader to MenuDivider.Show.
 */
package pridetix

import androidx.compose.runtime.Composable
import pageloader.MenuDivider
import pageloader.PageLoader

class ContentBlockContent(
    private val repository: PageLoader,
) {
    @Composable
    fun Content() {
        MenuDivider.Show(repository)
    }
}
