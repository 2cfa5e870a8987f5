package safeboxui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import composelambda.ComposableContent
import ru.melrano.mobile.feature.efs.safebox.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivityV2
import safeboxstate.SafeBoxItem
import safeboxstate.SafeBoxesState

/**
 * The content lambda of the Compose safe boxes info screen, made once: the screen's title and, for
 * the state its view model holds, a page per safe box opened at the start box (a box whose info is
 * not loaded shows a loading indicator), and which page of how many shows.
 */
object ComposableSingleton {
    val content: ComposableContent = ComposableContent {
        val state = (LocalContext.current as SafeBoxesInfoActivityV2).viewModel.state.collectAsState().value
        Column {
            Text(stringResource(R.string.efs_safe_box_info_title))
            if (state is SafeBoxesState.Content) {
                val pager = rememberPagerState(state.startIndex) { state.items.size }
                HorizontalPager(pager) { page ->
                    when (state.items[page]) {
                        SafeBoxItem.Placeholder -> CircularProgressIndicator()
                    }
                }
                Text("${pager.currentPage + 1} / ${state.items.size}")
            }
        }
    }
}
