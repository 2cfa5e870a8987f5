/*
 * Renders the expense charges screen body as a composable lambda that takes padding, a composer
 * and change flags. It draws a tag list when state.tags exists, then at most one of an error
 * dialog, a bank alert or a bank loading error, checked in that order, and emits a loading effect
 * when state.loading is set. Child content and callbacks are cached in the composer's remembered
 * slots and rebuilt only when their keys change. Every branch opens and closes its own replaceable
 * group, so the group nesting stays balanced on each recomposition.
 */
package app.compose.screens

import actions.PresenterCallback
import alerts.ErrorAlertDialog
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import composelambda.ComposableLambdas
import androidx.compose.runtime.Composer
import composeruntime.EffectHelper
import androidx.compose.runtime.MutableState
import handlers.PresenterHandler
import insets.PaddingValues
import kotlinx.coroutines.CoroutineScope
import lazylist.ListColumn
import analytics.MenuView
import pagedlist.EmptyItems
import pagedlist.EmptyViewDefaults
import pagedlist.ItemsSource
import pagedlist.PagedList
import paging.PageLoader
import kotlin.jvm.functions.Function3

class ExpenseChargesContent(
    val state: ScreenState,
    val presenter: ChargesActions,
    val listener: MenuView?,
    val scope: CoroutineScope,
    val tagState: MutableState<String>,
    val dispatcher: PageLoader
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, p2: Composer, p3: Int) {
        // When bits 2 and 4 of p3 are both clear, the padding's change status is unknown and is
        // asked of the composer: 4 if changed, 2 if the same. For example, p3 = 16 with unchanged
        // padding gives dirty = 18.
        val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(paddingValues)) 4 else 2) else p3
        // Nothing changed since the last composition: skip the content
        if ((dirty and 0x13) == 18 && p2.isSkipping()) {
            // For example, dirty = 18 masked with 0x13 stays 18, so a skipping composer leaves the
            // body as it was; dirty = 20 (padding changed) masks to 16, and the body is drawn
            // again.
            p2.skipToGroupEnd()
            return
        }
        p2.startReplaceableGroup(-507242615)
        val tags = state.tags
        // Without tags no list is drawn, but the outer group still closes below, and alerts and
        // loading are handled regardless of the list.
        if (tags != null) {
            val modifier = Modifier.fillMaxSize(1f).padding(paddingValues).testTag("ExpensesChargesTags:LIST")
            p2.startReplaceableGroup(-507235278)
            // The list content is rebuilt only if state, presenter or listener changed (listener
            // is compared by instance) or the slot has never been filled.
            val invalid = p2.changed(state) or p2.changed(presenter) or p2.changedInstance(listener)
            var listContent = p2.rememberedValue()
            if (invalid || listContent === Composer.Companion.Empty) {
                listContent = ChargesListContent(state, presenter, listener, tagState)
                p2.updateRememberedValue(listContent)
            }
            @Suppress("UNCHECKED_CAST")
            val content = listContent as (Any?) -> Unit
            p2.endReplaceableGroup()
            ListColumn.Content(modifier, null, null, false, null, null, null, false, content, p2, 0, 254)
        }
        p2.endReplaceableGroup()
        val errorAlert = state.errorAlert
        val bankAlert = state.bankAlert
        val bankLoadingError = state.bankLoadingError
        val loading = state.loading
        // Only the first non-null of errorAlert, bankAlert and bankLoadingError is shown; with
        // both errorAlert and bankAlert set, only the error dialog appears.
        if (errorAlert != null) {
            p2.startReplaceableGroup(1459847151)
            val model = errorAlert.model
            // A retryable error passes onRetry in two callback slots and onCancel in one; a
            // non-retryable error passes onDismiss in all three.
            if (errorAlert.retryable) {
                p2.startReplaceableGroup(-1352661014)
                val onRetry = presenter.onRetry
                ErrorAlertDialog.Content(model, onRetry, presenter.onCancel, null, onRetry, null, p2, 0, 40)
                p2.endReplaceableGroup()
            } else {
                p2.startReplaceableGroup(-1352368932)
                val onDismiss = presenter.onDismiss
                ErrorAlertDialog.Content(model, onDismiss, onDismiss, null, onDismiss, null, p2, 0, 40)
                p2.endReplaceableGroup()
            }
            p2.endReplaceableGroup()
        } else if (bankAlert != null) {
            p2.startReplaceableGroup(1460572830)
            // Both bank branches give PagedList an empty item source and differ only in their
            // refresh callback and content lambda.
            val items = ItemsSource(EmptyItems)
            val emptyViewType = EmptyViewDefaults.emptyViewType(false, true, 0, 0L, 0L, false, null, p2, 1020)
            p2.startReplaceableGroup(-507051749)
            val invalid = p2.changed(presenter)
            var refresh = p2.rememberedValue()
            // The refresh callback depends only on presenter, so it is kept across recompositions
            // until the presenter changes.
            if (invalid || refresh === Composer.Companion.Empty) {
                refresh = PresenterCallback(presenter, 7)
                p2.updateRememberedValue(refresh)
            }
            @Suppress("UNCHECKED_CAST")
            val onRefresh = refresh as () -> Unit
            p2.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val alertContent = ComposableLambdas.create(1453997589, BankAlertContent(state, listener, presenter, 0), p2) as (Any?, Any?) -> Unit
            PagedList.Content(items, null, false, null, emptyViewType, false, null, null, onRefresh, alertContent, p2, 805306368, 238)
            p2.endReplaceableGroup()
        } else if (bankLoadingError != null) {
            p2.startReplaceableGroup(1461429174)
            val items = ItemsSource(EmptyItems)
            val emptyViewType = EmptyViewDefaults.emptyViewType(false, true, 0, 0L, 0L, false, null, p2, 1020)
            p2.startReplaceableGroup(-507021552)
            val invalid = p2.changed(presenter)
            var refresh = p2.rememberedValue()
            if (invalid || refresh === Composer.Companion.Empty) {
                refresh = PresenterHandler(presenter, 6)
                p2.updateRememberedValue(refresh)
            }
            @Suppress("UNCHECKED_CAST")
            val onRefresh = refresh as () -> Unit
            p2.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val errorContent = ComposableLambdas.create(1704098868, BankLoadingErrorContent(state, presenter), p2) as (Any?, Any?) -> Unit
            PagedList.Content(items, null, false, null, emptyViewType, false, null, null, onRefresh, errorContent, p2, 805306368, 238)
            p2.endReplaceableGroup()
        } else {
            p2.startReplaceableGroup(1462308489)
            p2.endReplaceableGroup()
        }
        // This check is separate from the alert chain, so with loading set the effect is emitted
        // even while a dialog or alert is shown.
        if (loading != null) {
            p2.startReplaceableGroup(-507015449)
            // The effect block is recreated when presenter, scope (by instance) or state changes;
            // dispatcher is captured but is not a key.
            val invalid = p2.changed(presenter) or p2.changedInstance(scope) or p2.changed(state)
            var effect = p2.rememberedValue()
            if (invalid || effect === Composer.Companion.Empty) {
                effect = ChargesLoadingEffect(presenter, scope, state, dispatcher, null)
                p2.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val block = effect as suspend CoroutineScope.() -> Unit
            p2.endReplaceableGroup()
            EffectHelper.launchedEffect(p2, Unit, block)
        }
    }
}
