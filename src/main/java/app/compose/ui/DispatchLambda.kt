/*
 * Packs several unrelated callbacks into one function object: the integer tag picks a branch in
 * invoke, and the untyped fields first and second carry that branch's captured values, which are
 * cast back to their real types on every call. Branch 0 places the children measured by
 * SubcomposeMeasureLambda. The other branches fill lazy lists, set up a network request, add a
 * semantics click action, handle a message action click and fill analytics data. Each branch needs
 * arg, first and second to have the exact types it casts to, or a ClassCastException is thrown.
 * Every branch except 1 returns Unit.
 */
package app.compose.ui

import analytics.WorkflowAnalyticsDataBuilder
import analytics.WorkflowAnalyticsEvent
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.lifecycle.viewModelScope
import callbacks.CallbackLambda
import contenttypes.IndexedItemLambda
import conversationactions.ConfirmedActionHandler
import conversationactions.ConversationActionsViewModelImpl
import conversationactions.SendTextCoroutine
import conversationlist.ConversationActionBinder
import features.FeatureProvider
import incomereference.IncomeReferenceFeature
import itemslist.ListComposables
import itemslist.ListItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import liststate.ListState
import logging.AppLog
import mapping.AnalyticsMapper
import network.RequestBuilder
import optional.OptionalValue
import payload.RequestPayload
import productitems.PrimaryItemContent
import productitems.SecondaryItemContent
import productselector.ProductSelectorCallbacks
import query.ItemQuery
import repository.ItemRepository
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.alert.Alerts
import ru.melrano.mobile.feature.messenger.conversation.impl.presentation.conversations.MessageAction
import ru.melrano.mobile.feature.sharednotifications.impl.models.presentation.product.MultipleProductsSelectorState
import screenstate.ItemsScreenState
import workflow.AnalyticsDataBuilder
import kotlin.coroutines.CoroutineContext

/**
 * Any tag other than 0 to 6 reaches the final else branch, which fills analytics data, so an
 * unknown tag raises no error of its own.
 */
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (tag) {
            0 -> {
                // Used as the placement block of the layout built in SubcomposeMeasureLambda:
                // first holds the background placeables and second the content placeables.
                val helper = arg as Placeable.PlacementScope
                // Every background child is placed at the parent's top-left corner, and each
                // content child then goes at the same origin, so content draws over the background
                // because it is placed later.
                with(helper) {
                    (first as ArrayList<Placeable>)
                        .forEach { view ->
                            view.place(0, 0)
                        }
                    // second is null when the content slot was not composed, and then only the
                    // backgrounds are placed.
                    val firstList = second as ArrayList<Placeable>?
                    firstList?.forEach { view ->
                        view.place(0, 0)
                    }
                }
                Unit
            }
            1 -> {
                // A request to the repository by the query id is made only when no value is
                // present; a present value is passed to io.reactivex.Maybe.just instead.
                val chain = arg as OptionalValue
                if (!chain.isPresent()) {
                    (first as ItemRepository).fetch((second as ItemQuery).id)
                } else {
                    io.reactivex.Maybe.just(chain.get())
                }
            }
            2 -> {
                // The builder is changed in place, setting body, then path, then flow, and the
                // branch returns Unit rather than the builder.
                val dataMap = arg as RequestBuilder
                dataMap.setBody(first as RequestPayload)
                val context = second as FeatureProvider
                // The IncomeReferenceFeature flag is looked up on every invocation and picks which
                // of the two workflow paths below is set.
                val initWithCapacity =
                    (context.get(IncomeReferenceFeature::class.java) as IncomeReferenceFeature).isDcpExtEnabled()
                val flowString =
                    if (initWithCapacity) "/gov-services/v1/mb/banking/products/gs/dcpext/application/wf"
                    else "/gov-services/v1/mb/banking/products/gs/incomereference/application/wf"
                dataMap.setPath(flowString)
                // The flow values are fixed and do not depend on the flag.
                dataMap.setFlow("QuavaDor", "incomeReferenceFlow")
                Unit
            }
            3 -> {
                // Adds an accessibility click action to a node's semantics: first is the optional
                // label and second the action to run.
                val mappedValue = arg as SemanticsPropertyReceiver
                val action = second as Function0<*>
                mappedValue.onClick(
                    label = first as String?,
                    action = CallbackLambda(1, action) as () -> Boolean,
                )
                Unit
            }
            4 -> {
                val layoutInfo = arg as LazyListScope
                // The selector state is read from the Compose State each time the list content
                // runs, so the items come from the current primaryProducts.
                val stateValue = ((first as State<*>).value as MultipleProductsSelectorState)
                    .primaryProducts
                // Flattens two levels into one list: each primary product becomes an item,
                // followed at once by one item per secondary product. For primaries A (secondaries
                // a1, a2) and B (none), the order is A, a1, a2, B.
                stateValue.forEach { item ->
                    val callbacks = second as ProductSelectorCallbacks
                    // No key is given, so items are identified by position, and adding or removing
                    // a product changes the identity of every later item.
                    layoutInfo.item(
                        content = composableLambdaInstance(
                            676707623,
                            true,
                            PrimaryItemContent(item, callbacks),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                    item.secondaryProducts.forEach { secondaryItem ->
                        layoutInfo.item(
                            content = composableLambdaInstance(
                                1609000284,
                                true,
                                SecondaryItemContent(secondaryItem, item, callbacks),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                }
                Unit
            }
            5 -> {
                // The clicked View is only cast and not used: the action comes from second, and
                // the fragment comes from first.
                arg as View
                val event = (first as ConversationActionBinder).fragment
                val previousActionClick = second as MessageAction
                // Each known action type does its work and then reports through trackAction. Any
                // other type is only logged and not tracked.
                when (previousActionClick) {
                    is MessageAction.SendText -> {
                        val viewModel = event.actionsViewModel
                        val text = previousActionClick.text
                        val action = previousActionClick.action
                        val type = previousActionClick.type
                        // The send runs in viewModelScope, so it is cancelled when the view model
                        // is cleared. Its context joins the view model's exception handler with a
                        // dispatcher made from its RxJava io scheduler.
                        val scope = viewModel.viewModelScope
                        val dispatcher = viewModel.schedulers.ioScheduler.asCoroutineDispatcher()
                        val context = (viewModel.exceptionHandler as CoroutineContext).plus(dispatcher)
                        scope.launch(
                            context,
                            block = SendTextCoroutine(
                                viewModel,
                                text,
                                previousActionClick.messageId,
                                null,
                            ) as suspend CoroutineScope.() -> Unit,
                        )
                        // Tracking runs as soon as launch returns, so it happens before the send
                        // finishes and even if the send fails later.
                        viewModel.trackAction(action, type)
                    }
                    is MessageAction.OpenChat -> {
                        val messengerIntents = event.chatLauncher
                        // requireContext throws if the fragment is not attached, so no chat intent
                        // is built then.
                        val context = event.requireContext()
                        event.startActivity(
                            messengerIntents.createChatIntent(
                                context,
                                previousActionClick.chatId,
                                previousActionClick.messageId,
                            ),
                        )
                        event.actionsViewModel.trackAction(previousActionClick.action, previousActionClick.type)
                    }
                    is MessageAction.Confirm -> {
                        val viewModel = event.actionsViewModel
                        val chatId = previousActionClick.chatId
                        val action = previousActionClick.action
                        val type = previousActionClick.type
                        // Needs the view model to be ConversationActionsViewModelImpl. The confirm
                        // case only posts an alert whose confirm button runs
                        // ConfirmedActionHandler with the chat id, flag and message id, plus a
                        // cancel button.
                        val alertEvents = (viewModel as ConversationActionsViewModelImpl).alertEvents
                        val handler = ConfirmedActionHandler(
                            chatId,
                            previousActionClick.flag,
                            previousActionClick.messageId,
                        )
                        alertEvents.post(
                            Alerts.create(
                                2132021333,
                                AlertDescription.ButtonAction(2132037931, handler),
                                AlertDescription.ButtonAction.CANCEL,
                            ),
                        )
                        // Tracking happens when the alert is posted, not when the user confirms.
                        viewModel.trackAction(action, type)
                    }
                    is MessageAction.OpenConversation -> {
                        val messengerIntents = event.chatLauncher
                        val context = event.requireContext()
                        // Same as OpenChat, except that a conversation intent is built instead of
                        // a chat intent.
                        event.startActivity(
                            messengerIntents.createConversationIntent(
                                context,
                                previousActionClick.chatId,
                                previousActionClick.messageId,
                            ),
                        )
                        event.actionsViewModel.trackAction(previousActionClick.action, previousActionClick.type)
                    }
                    else -> {
                        AppLog.log(
                            "MessengerConversationsFragment",
                            "onMessageActionClick() no handler found for $previousActionClick",
                        )
                    }
                }
                Unit
            }
            6 -> {
                val lazyListScope = arg as LazyListScope
                val uiState = ((first as State<*>).value as ItemsScreenState).listState
                // Loading and Error.Generic both give null, which shows the single empty-content
                // item. Content and CachedContent show their items the same way. Any other
                // ListState subtype throws NoWhenBranchMatchedException.
                val newPublicProfile: List<*>? = when (uiState) {
                    is ListState.Loading -> null
                    is ListState.Content -> uiState.items
                    is ListState.CachedContent -> uiState.items
                    is ListState.Error.Generic -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                if (newPublicProfile != null) {
                    // The content-type function and the item content are both built over the same
                    // list, so for each index they read the same element. second is the per-item
                    // callback handed to ListItemContent.
                    lazyListScope.items(
                        count = newPublicProfile.size,
                        key = null,
                        contentType = IndexedItemLambda(newPublicProfile, 2) as (Int) -> Any?,
                        itemContent = composableLambdaInstance(
                            -1091073711,
                            true,
                            ListItemContent(newPublicProfile, second as Function1<*, *>),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                } else {
                    lazyListScope.item(
                        content = ListComposables.emptyContent as @Composable LazyItemScope.() -> Unit,
                    )
                }
                Unit
            }
            else -> {
                val info = arg as AnalyticsDataBuilder
                // arg must also be a WorkflowAnalyticsDataBuilder. Event and name are copied from
                // the analytics event, extra data comes from it through AnalyticsMapper, and the
                // parameters come from second.
                val extensionValue = first as WorkflowAnalyticsEvent
                (info as WorkflowAnalyticsDataBuilder).setEvent(extensionValue.event)
                info.setName(extensionValue.name)
                info.setExtraData(AnalyticsMapper.extraDataOf(extensionValue))
                info.setParameters(second as LinkedHashMap<String, String>)
                Unit
            }
        }
    }
}
