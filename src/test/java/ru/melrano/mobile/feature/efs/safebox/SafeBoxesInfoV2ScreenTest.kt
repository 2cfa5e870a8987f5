/*
 * One Robolectric test checks the second info screen. Its view model starts with one placeholder
 * page per safe box, and the compose UI shows a counter and one progress indicator for each
 * placeholder.
 */
package ru.melrano.mobile.feature.efs.safebox

import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivityV2
import ru.melrano.mobile.start.openScreen
import safeboxstate.SafeBoxItem
import safeboxstate.SafeBoxesState

@RunWith(RobolectricTestRunner::class)
class SafeBoxesInfoV2ScreenTest {

    @Test
    fun opensOnePageForEachOfTheClientsSafeBoxesAtTheGivenOne() {
        val activity = openScreen(SafeBoxesInfoActivityV2::class.java)
        // Content holds the pages and the index of the current page. Here that is two placeholders
        // and index 0.
        assertEquals(
            SafeBoxesState.Content(listOf(SafeBoxItem.Placeholder, SafeBoxItem.Placeholder), 0),
            activity.viewModel.state.value
        )
        val nodes = AbstractComposeView.findIn(activity.window.decorView).flatMap { it.nodes }
        // "1 / 2" is the first page of two, matching the index 0 and the two items above.
        assertEquals(listOf("Safe boxes", "1 / 2"), nodes.mapNotNull { it.text })
        // Two indicators, one for each placeholder page that is still loading.
        assertEquals(2, nodes.count { it.kind == "CircularProgressIndicator" })
    }
}
