// Stand-in for androidx.compose.foundation.pager (Jetpack Compose Foundation, served only as an AAR). Every
// page's content runs, the current one first among equals; scrolling by code changes the current page.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.unit.Dp

interface PagerScope

internal object PagerScopeInstance : PagerScope

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    private val page: MutableState<Int> = mutableStateOf(currentPage)

    abstract val pageCount: Int
    val currentPage: Int get() = page.value
    val settledPage: Int get() = page.value
    val targetPage: Int get() = page.value
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false

    /**
     * The offset fraction is ignored here, so the state always sits exactly on a page; Compose
     * keeps the fraction.
     */
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.value = page.coerceIn(0, maxOf(0, pageCount - 1))
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page)
}

/**
 * Uses remember in this stub; Compose uses rememberSaveable, keeping the page across restored
 * state.
 */
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember {
        object : PagerState(initialPage, initialPageOffsetFraction) {
            override val pageCount: Int get() = pageCount()
        }
    }

sealed class PageSize {
    object Fill : PageSize()
    class Fixed(val pageSize: Dp) : PageSize()
}

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: Any? = null,
    snapPosition: Any? = null,
    pageContent: PagerScope.(page: Int) -> Unit,
) {
    UiNodes.container("HorizontalPager", modifier) {
        val host = ComposeHost.current()
        for (page in 0 until state.pageCount) {
            val k = key?.invoke(page) ?: page
            if (host != null) host.group(k) { PagerScopeInstance.pageContent(page) } else PagerScopeInstance.pageContent(page)
        }
    }
}
