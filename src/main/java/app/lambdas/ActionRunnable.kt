/*
 * Runs one of thirteen small UI actions, 0 to 11 plus a fallback, as a no-argument function. The
 * caller supplies an owner object and a captured value, and caseIndex decides how both are cast
 * and used. Several branches take one field out of the captured item and pass it to the owner,
 * which is treated as a one-argument function. Others call methods on a presenter, view model,
 * adapter or controller. Each branch except 11 returns Unit; branch 11 returns whatever the
 * sticky-header update returns.
 */
package app.lambdas

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import autopayment.AutopayScreen
import bills.BillItem
import camerapermission.CameraPermissionState
import chat.ChatAdapter
import chips.ChipEvent
import chips.ChipModel
import contextutils.ContextExtensions
import offers.OfferItem
import products.ProductItemModel
import rating.RatingController
import ratingevents.RatingEvent
import ratingitems.RatingItem
import ru.melrano.mobile.common.messenger.presentation.fields.layoutmanager.StickyHeadersLayoutManager
import ru.melrano.mobile.core.messenger.v1.models.data.message.Message
import ru.melrano.mobile.core.utils.MPermissionManager
import ru.melrano.mobile.core.workflow2.models.data.ResourceEvent
import scanner.ScannerController
import selfupdate.UpdatePresenter
import sheets.SheetViewModel
import sheetstate.SheetStates
import uistate.MutableState
import workflowstart.StartMode

/**
 * Both stored values are untyped, so a mismatch between caseIndex and the objects passed in shows
 * up only when invoke() runs, as a ClassCastException.
 */
class ActionRunnable(
    @JvmField val caseIndex: Int,
    @JvmField val ownerInstance: Any?,
    @JvmField val capturedValue: Any?,
) : Function0<Any?> {

    // Several small actions share this class; caseIndex selects which one runs.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The fields are read once into locals, so each branch works on the same pair of objects.
        val owner = this.ownerInstance
        val captured = this.capturedValue
        when (this.caseIndex) {
            // Flows started from this action always use the default start mode.
            0 -> {
                val mode = StartMode.Default
                (owner as TokenizationStatusPresenter).startFlow(captured as ResourceEvent, mode)
                return Unit
            }

            1 -> {
                (owner as SheetViewModel).setExpanded(true)
                SheetStates.setVisible(captured as MutableState, false)
                return Unit
            }

            2 -> {
                val controller = owner as RatingController
                val host = controller.viewModel
                val result = (captured as RatingItem).value
                // With no view model attached, no rating event is sent, but the selection is still
                // tracked below.
                if (host != null) {
                    host.onRatingEvent(
                        if (controller.settings.isEnabled()) RatingEvent.CONFIRMED else RatingEvent.SELECTED,
                        result,
                        null
                    )
                }
                controller.tracker.trackSelection(result)
                return Unit
            }

            3 -> {
                val payInfo = owner as UpdatePresenter
                val context = captured as Context
                val state = payInfo.updateState
                // Both the state and its update info must be non-null before anything happens.
                // Once they are, the click is reported to analytics even if no activity can be
                // found from the context.
                if (state != null) {
                    val info = state.getUpdateInfo()
                    if (info != null) {
                        val source = payInfo.params.source
                        payInfo.analytics.onUpdateClick(source)
                        val activity = ContextExtensions.findActivity(context)
                        if (activity != null) {
                            // The update starts only when findActivity returns an activity for the
                            // captured context.
                            payInfo.updater.startUpdate(activity, info)
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val action = (captured as AutopayScreen.Event.ActionClicked).action
                (owner as (Any?) -> Any?).invoke(action)
                return Unit
            }

            5 -> {
                // The captured bill's content must be the Text variant; any other content type
                // throws ClassCastException.
                val text = ((captured as BillItem).content as BillItem.Content.Text).text
                (owner as (Any?) -> Any?).invoke(text)
                return Unit
            }

            6 -> {
                val context = owner as Context
                // Only the camera permission is checked. The captured callback receives Granted
                // when it is held and Denied otherwise.
                val permissionResult = MPermissionManager.hasPermissions(context, arrayOf("android.permission.CAMERA"))
                val callback = captured as (Any?) -> Any?
                if (permissionResult) {
                    callback.invoke(CameraPermissionState.Granted)
                } else {
                    callback.invoke(CameraPermissionState.Denied)
                }
                return Unit
            }

            7 -> {
                (captured as ScannerController).close()
                return Unit
            }

            8 -> {
                (owner as ChatAdapter).delegate.callbacks.messageListener.onMessageClick(captured as Message)
                return Unit
            }

            9 -> {
                val deeplink = (captured as ProductItemModel.Link).deeplink
                (owner as (Any?) -> Any?).invoke(deeplink)
                return Unit
            }

            10 -> {
                val action = (captured as OfferItem).action
                (owner as (Any?) -> Any?).invoke(action)
                return Unit
            }

            // This is the only branch that returns a value other than Unit: it forwards the result
            // of updateStickyHeader for the captured RecyclerView.A.
            11 -> return StickyHeadersLayoutManager.updateStickyHeader(
                owner as StickyHeadersLayoutManager,
                captured as RecyclerView.A
            )

            else -> {
                // The fallback serves index 12 and any other value outside 0 to 11. It wraps the
                // chip's id in a Click event for the owner function.
                val id = (captured as ChipModel.Item).id
                val event = ChipEvent.Click(id)
                (owner as (Any?) -> Any?).invoke(event)
                return Unit
            }
        }
    }
}
