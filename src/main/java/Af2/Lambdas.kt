package Af2

import androidx.compose.foundation.lazy.LazyListState
import app.compose4.DetailScreen
import app.compose4.LinkSection
import app.list2.PageState
import app.loader.ScreenViewModel
import g4.j_2

/*
 * Compiled-form lambdas of the onboarding's Compose screen (app.compose4.ScreenContent). The [id] tells
 * which of the lambdas merged into one class it is.
 */

/** Restarts the page (DetailScreen) with its arguments. */
class i(private val changed: Int, private val item: Any?, private val viewModel: Any?, private val id: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        DetailScreen(item as PageState, viewModel as ScreenViewModel, composer as j_2, changed or 1)
}

/** Restarts a title-and-value field (LinkSection) with its item. */
class a(private val changed: Int, private val id: Int, private val item: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) = LinkSection(item as PageState.TextFieldItem, composer as j_2, changed or 1)
}

/** Whether the list has scrolled away from its top (the top bar then shows its elevation). */
class p(private val listState: LazyListState, private val id: Int) : Function0<Boolean> {
    override fun invoke(): Boolean = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
}
