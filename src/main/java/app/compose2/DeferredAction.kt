/*
 * Packs one of several deferred UI or view-model actions into a single callable. The kind value
 * selects the branch, and func and arg are cast to the types that branch expects. Calling invoke
 * runs the action and returns its result, or Unit for branches that produce none. If kind is
 * paired with the wrong func or arg, the ClassCastException only appears when invoke is called.
 */
package app.compose2

import amountmapping.AmountMapper
import serviceevents.ProgressState
import serviceevents.ServiceEvent
import actionitems.ActionItem
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import attachmentview.AttachmentViewHolder
import chatcategory.Category
import java.math.BigDecimal
import kotlinx.coroutines.launch
import greetingpacks.GreetingPack
import permissionconfig.PermissionConstants
import permissionresult.PermissionResult
import productitem.ProductItemModel
import ru.melrano.mobile.common.messenger.presentation.fields.layoutmanager.StickyHeadersLayoutManager
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.core.geomap.geolocation.api.models.GeoPoint
import ru.melrano.mobile.core.messenger.v1.models.data.attachment.Attachment
import ru.melrano.mobile.core.utils.MPermissionManager
import ru.melrano.mobile.feature.messenger.chat.impl.presentation.ChatViewModel
import ru.melrano.mobile.feature.ui.customization.impl.greetings.packs.presentation.details.presentation.GreetingPackDetailsActivity
import statestore.StateStore
import composesubject.ComposeSubject

class DeferredAction(
    private val kind: Int,
    private val func: Any,
    private val arg: Any,
) : () -> Any? {

    /**
     * Shortcut for the permission check: it fixes kind to 3 and takes the Context first, the
     * reverse of the primary constructor's order.
     */
    constructor(
        arg: Context,
        func: (PermissionResult) -> Unit,
    ) : this(3, func, arg)

    override fun invoke(): Any? {
        // Kinds 0 to 8 have their own branches. Any other value, negative ones included, installs
        // the greeting pack by its id with true as the second argument.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = func as (ServiceEvent) -> Unit
                val state = (arg as ProgressState).value
                callback(ServiceEvent.Progress(state))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = func as (ActionItem) -> Unit
                val state = arg as ActionItem
                callback(state)
            }
            2 -> {
                val card = func as StateStore
                val item = arg as BigDecimal
                // The update result is returned to the caller, unlike kinds 0 and 1, which fall
                // through to the shared Unit.
                return card.update(AmountMapper(item, 12))
            }
            3 -> {
                val permission = PermissionConstants.PERMISSION
                val context = arg as Context
                // Exactly one of Granted or Denied reaches the callback, chosen by whether the
                // context currently holds the permission.
                @Suppress("UNCHECKED_CAST")
                if (MPermissionManager.hasPermissions(context, arrayOf(PermissionConstants.PERMISSION))) {
                    (func as (PermissionResult) -> Unit).invoke(
                        PermissionResult.Granted,
                    )
                } else {
                    (func as (PermissionResult) -> Unit).invoke(
                        PermissionResult.Denied,
                    )
                }
                return Unit
            }
            4 -> {
                val attachment = arg as Attachment
                val attachmentName = attachment.name ?: ""
                val holder = func as AttachmentViewHolder
                // The holder's state is matched by enum ordinal. Ordinal 0 takes a string without
                // the name, while 1 and 2 format the attachment name into theirs, with a missing
                // name becoming an empty string. Any other ordinal throws.
                val iconDescription = when ((holder.stateHolder.currentState as Enum<*>).ordinal) {
                    0 -> {
                        holder.itemView.resources.getString(2132033624)
                    }
                    1 -> {
                        holder.itemView.resources.getString(2132033625, attachmentName)
                    }
                    2 -> {
                        holder.itemView.resources.getString(2132033623, attachmentName)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                holder.card.apply {
                    contentDescription = iconDescription
                    // Focus is requested through post, so it runs later from the view's message
                    // queue, after the new description is already set.
                    post { requestFocus() }
                }
                return Unit
            }
            5 -> {
                // The link's deeplink, which may be null, is passed straight to the callback, and
                // the callback's result is returned.
                val item = arg as ProductItemModel.Link
                @Suppress("UNCHECKED_CAST")
                return (func as (DeeplinkUri?) -> Unit).invoke(item.deeplink)
            }
            6 -> {
                val item = arg as Category
                val viewModel = func as ChatViewModel
                // selectCategory runs in a coroutine tied to the view model's lifetime, so invoke
                // returns Unit before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.selectCategory(item)
                }
                return Unit
            }
            7 -> {
                val holder = arg as RecyclerView.A
                return StickyHeadersLayoutManager.compute(func as StickyHeadersLayoutManager, holder)
            }
            8 -> {
                val point = arg as GeoPoint
                val viewModel = func as ComposeSubject
                // This branch has no return of its own and ends at the shared return Unit below.
                viewModel.moveToPoint(point)
            }
            else -> (func as GreetingPackDetailsActivity).packInstallButtonViewModel.installPack(
                (arg as GreetingPack).id,
                true,
            )
        }
        return Unit
    }
}
