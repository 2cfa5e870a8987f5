@file:JvmName("EmptyStateContent")

package emptystate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** What a screen shows where it has nothing to list. */
@Composable
fun showEmptyState(changed: Int, composer: Composer) {
    Text("Nothing here yet")
}
