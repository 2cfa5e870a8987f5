package pageloader

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The divider between the blocks of a menu page. */
object MenuDivider {

    @Composable
    fun Show(repository: PageLoader) {
        HorizontalDivider()
    }
}
