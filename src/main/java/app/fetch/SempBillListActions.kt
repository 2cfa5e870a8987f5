/*
 * Runs one of several small behaviours through a single Function1, chosen by caseIndex and applied
 * to the argument and two captured values. Branch 0 opens a URL by launching a suspend block on
 * the captured coroutine scope. Branch 1 fills a workflow builder from a provider and a route.
 * Branch 2 registers a list of row items with a lazy row, branch 3 picks a loan mapper by loan
 * type and feature toggle, and branch 4 places layout items at their animated offsets. Any other
 * index dispatches an error action. The captured values must have the types the chosen branch
 * casts to, or invoke throws ClassCastException.
 */
package app.fetch

import animation.OffsetAnimation
import animationmap.AnimationMap
import apiprovider.ApiProvider
import app.loan.LoanDetails
import app.loan.LoanType
import app.loan.WorkflowResult
import composelambda.ItemComposableLambda
import contenttype.ListContentTypeLambda
import errorinfo.ErrorInfo
import itemkey.ListKeyLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layoutkeys.LayoutKey
import lazylayout.LazyRowScope
import loan.LoanViewModel
import offset.PackedOffset
import placement.PlaceableItem
import rowactions.RowItemActions
import rowcontent.RowItemContent
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.OpenListUriSuspend
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.SempBillListFragment
import screen.ScreenAction
import screen.ScreenState
import screenevents.ScreenEventHandler
import workflowbuilder.WorkflowBuilder
import workflowroute.WorkflowRoute

/**
 * Shared [Function1] implementation; [caseIndex] selects which behaviour runs
 * on the captured values.
 */
class SempBillListActions(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit except case 3, which returns the mapped WorkflowResult or null.
     */
    override fun invoke(arg1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val url = arg1 as String
                (captured1 as CoroutineScope).launch(
                    block = OpenListUriSuspend(
                        captured2 as SempBillListFragment,
                        url,
                        null
                    )
                )
                return Unit
            }
            1 -> {
                val builder = arg1 as WorkflowBuilder
                builder.setProvider(captured1 as ApiProvider)
                // The route supplies both the path and the single parameter name and value pair
                // added to the builder.
                val route = captured2 as WorkflowRoute
                builder.setPath(route.getPath())
                builder.addParameter(route.getParameterName(), route.getParameterValue())
                return Unit
            }
            2 -> {
                val scope = arg1 as LazyRowScope
                val items = captured1 as List<*>
                // The item count passed to the scope is the list size, so every index the key,
                // content type and content lambdas receive falls inside the same list.
                val size = items.size
                val key = ListKeyLambda(items, 2)
                val contentType = ListContentTypeLambda(items, 1)
                val content = RowItemContent(items, captured2 as RowItemActions)
                scope.items(size, key, contentType, ItemComposableLambda(true, -1091073711, content))
                return Unit
            }
            3 -> {
                val resolver = (captured1 as LoanViewModel).workflowResolver
                val details = captured2 as LoanDetails
                val toggles = resolver.toggles
                val result: WorkflowResult? =
                    if (details.type == LoanType.EKP_CAR_LOAN && toggles.isCarLoanEnabled()) {
                        resolver.carLoanMapper.map(details)
                    } else if (details.type == LoanType.MORTGAGE && toggles.isMortgageEnabled()) {
                        resolver.mortgageMapper.map(details)
                    } else {
                        null
                    }
                return result
            }
            4 -> {
                val scope = arg1 as PlaceableItem.Placement
                // Items are placed in the map's insertion order.
                for ((key, value) in captured1 as LinkedHashMap<LayoutKey, PlaceableItem>) {
                    val animation = (captured2 as AnimationMap)[key] as OffsetAnimation?
                    val offset = if (animation != null) (animation.getValue() as PackedOffset).packed else 0L
                    PlaceableItem.Placement.placeAt(scope, value, offset)
                }
                return Unit
            }
        }
        // This runs for every caseIndex outside 0..4. It copies the content state's id, name,
        // description, status and extra into the error payload.
        val state = captured2 as ScreenState.Content
        (captured1 as ScreenEventHandler).dispatcher.dispatch(
            ScreenAction.ShowError(
                ErrorInfo.Payload(
                    state.id,
                    state.name,
                    state.description,
                    state.status,
                    state.extra
                )
            )
        )
        return Unit
    }
}
