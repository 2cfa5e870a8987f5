// Stand-in for Jetpack Compose foundation's LazyListState (served only as an AAR) under the name that the
// compiled-form menu list lambda (app.pager.animation.ContentRecomposeAction) passes it as.
package screen

open class ScreenData(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
