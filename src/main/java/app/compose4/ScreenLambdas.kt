package app.compose4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNodes
import androidx.compose.ui.platform.LocalContext
import app.list2.CellBaseItem
import app.list2.MainHeaderItem
import app.list2.PageState
import app.list2.SectionHeaderItem
import app.list2.TextFieldItem
import app.list2.ValueSelectItem
import app.loader.ScreenViewModel
import g4.j_2

/*
 * The compiled-form content lambdas of the onboarding's Compose screen (ScreenContent): each is called
 * with the composer and the changed flags, and runs its part of the screen.
 */

/** The fixed contents: [a] the loading indicator, [b] and [c] what an image shows while it loads and when it fails. */
object a {
    @JvmField
    val a: Function2<Any?, Any?, Unit> = { _: Any?, _: Any? -> UiNodes.emit("CircularProgressIndicator") }

    @JvmField
    val b: Function2<Any?, Any?, Unit> = { _: Any?, _: Any? -> UiNodes.emit("ImagePlaceholder") }

    @JvmField
    val c: Function2<Any?, Any?, Unit> = { _: Any?, _: Any? -> LogoImage(0, currentComposer()) }
}

/** The top bar: the page's header and a close button that leaves the onboarding. */
class d_2(private val item: PageState, private val viewModel: ScreenViewModel) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val context = LocalContext.current
        UiNodes.container("TopAppBar", Modifier) {
            UiNodes.emit("IconButton", contentDescription = "close", onClick = { viewModel.close() }, role = "Button")
            item.header?.let { UiNodes.emit("Text", text = it.resolve(context).toString()) }
        }
    }
}

/** The bottom bar: the offer card with the total and the agreement, when the page shows its button. */
class e(private val listState: LazyListState, private val viewModel: ScreenViewModel, private val item: PageState) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        if (item.button) {
            ContentCard(Modifier, item, viewModel, true, composer as j_2, 0)
        }
    }
}

/** The list: each item of the page by its kind (header image, cell, section header, field, product selector). */
class l(
    private val padding: Any?,
    private val item: PageState,
    private val listState: LazyListState,
    private val viewModel: ScreenViewModel,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as j_2
        UiNodes.container("LazyColumn", Modifier) {
            item.items.forEach { listItem ->
                when (listItem) {
                    is MainHeaderItem -> TitleSection(listItem, c, 0)
                    is CellBaseItem -> TextBlock(listItem, c, 0)
                    is SectionHeaderItem -> HeaderSection(listItem, c, 0)
                    is TextFieldItem -> LinkSection(listItem, c, 0)
                    is ValueSelectItem -> MessageSection(listItem, c, 0)
                }
            }
        }
    }
}

private fun currentComposer(): j_2 = androidx.compose.runtime.currentComposer as j_2
