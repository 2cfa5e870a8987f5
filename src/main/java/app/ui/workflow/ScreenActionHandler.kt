/*
 * Packs three unrelated callbacks into one function object, chosen by mode and fed by five untyped
 * slots that each mode casts to the types it needs. Mode 0 configures a workflow builder with an
 * API provider, a mapper chosen by device type, and an analytics plugin. Mode 1 reacts to a
 * category index by launching a list state update, storing the index and emitting endpoint and
 * analytics events. Any other mode lays out category chips from a static item list in the given
 * scope. Slots that don't match a mode's casts throw ClassCastException when invoked.
 */
package app.ui.workflow

import H3.A
import H3.y
import analytics.WorkflowAnalyticsPlugin
import api.ApiProvider
import builder.WorkflowBuilder
import categories.CategoryEvent
import categories.CategoryModels
import categorylist.CategoryList
import chips.CategoryChips
import device.DeviceType
import device.DeviceTypeChecker
import keys.KeySelector
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import liststate.ListStateActions
import mapper.ApiMapperProvider
import resolver.StringResolver
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Обработчик нескольких действий экрана; [mode] выбирает, какое действие выполняется.
 */
@Suppress("UNCHECKED_CAST")
class ScreenActionHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val builder = p1 as WorkflowBuilder
                builder.setApiProvider(first as ApiProvider)
                // On a LOCAL device, the value passed to setApiMapper comes from a resolved string
                // resource; otherwise it is the default mapper for the payslip workflow path.
                val workflowUrl = if ((second as DeviceTypeChecker).matches(DeviceType.LOCAL)) {
                    (third as StringResolver).resolve(intArrayOf(2131951843))
                } else {
                    (fourth as ApiMapperProvider).createDefaultApiMapper("salary/lk/v1/mobile/payslip/workflow")
                }
                builder.setApiMapper(workflowUrl)
                builder.setAnalyticsPlugin(fifth as WorkflowAnalyticsPlugin)
            }

            1 -> {
                // Callback для обработки выбора категории по её индексу
                val index = p1 as Int
                // first holds the last selected index across calls, so a repeated index does
                // nothing. For example, with 2 stored, p1 = 2 is skipped, while p1 = 3 runs the
                // updates and stores 3.
                val indexRef = first as Ref.IntRef
                if (indexRef.element != index) {
                    // The update is launched in the scope from second and is not awaited, so the
                    // events below may be sent before it finishes.
                    val listState = fifth as A
                    (second as CoroutineScope).launch(
                        block = ListStateActions.UpdateBlock(listState, null) as suspend CoroutineScope.() -> Unit
                    )
                    indexRef.element = index
                    val categories = fourth as ImmutableList<CategoryModels.CategoryItem>
                    // index must be within the bounds of the list in fourth, otherwise get throws.
                    val endpoint = categories.get(index).endpoint
                    val onEvent = third as (Any?) -> Unit
                    onEvent.invoke(CategoryEvent.EndpointSelected(endpoint))
                    // The category name is upper-cased with the default locale, so "food" is
                    // reported as "FOOD".
                    val uppercaseCat = categories.get(index).name.uppercase(Locale.getDefault())
                    onEvent.invoke(CategoryEvent.Analytics.CategorySelected(uppercaseCat))
                }
            }

            else -> {
                // p1 must be the scope y, and first to fifth must be callbacks matching the
                // parameters of ItemContent.
                val scope = p1 as y
                val items = CategoryList.items
                val keySelector = KeySelector(15)
                val size = items.size
                val itemKey = CategoryChips.ItemKey(keySelector, items)
                val itemContentType = CategoryChips.ItemContentType(CategoryChips.NullContentType.INSTANCE, items)
                val itemContent = CategoryChips.ItemContent(
                    items,
                    first as (Any?) -> Unit,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as () -> Unit
                )
                // Registers one entry per item, size in total, using the key, content-type and
                // content providers built above over the same items list.
                scope.k(size, itemKey, itemContentType, o4.a(true, -632812321, itemContent))
            }
        }
    }
}
