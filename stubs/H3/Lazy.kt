// Stand-in for H3, the minified lazy-list package of Jetpack Compose Foundation (androidx.compose.foundation.lazy,
// served only as an AAR), as compiled Compose code calls it: c (also LazyItemScope) is an item's scope, y the
// list's scope, A the list state, E.a() remembers a list state, b.a() is LazyColumn and b.b() LazyRow, each
// given its content as a function of the list scope.
package H3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias c = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias y = androidx.compose.foundation.lazy.LazyListScope
typealias A = LazyListState

object E {
    /** rememberLazyListState(index, offset), with the mask of defaulted parameters. */
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, defaults: Int, composer: Any?): LazyListState =
        rememberLazyListState(
            if (defaults and 1 != 0) 0 else firstVisibleItemIndex,
            if (defaults and 2 != 0) 0 else firstVisibleItemScrollOffset,
        )
}

object b {
    /** LazyColumn(modifier, state, padding, reverse, arrangement, alignment, fling, scroll enabled, content). */
    @JvmStatic
    fun a(
        modifier: Any?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
        LazyColumn(
            modifier = modifier as? Modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = userScrollEnabled,
            content = block,
        )
    }

    /** LazyRow(modifier, state, padding, reverse, arrangement, alignment, fling, scroll enabled, content). */
    @JvmStatic
    fun b(
        modifier: Any?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
        LazyRow(
            modifier = modifier as? Modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            userScrollEnabled = userScrollEnabled,
            content = block,
        )
    }
}
