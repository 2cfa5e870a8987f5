/*
 * A one-argument function reference whose invoke chooses its behaviour by kind and casts the
 * receiver and argument to what that branch needs. Kind 0 handles marker taps on a bank object
 * map, 1 opens a URL through the host activity, 2 launches a screen action in the view model's
 * scope, 3 shows a document list, 4 shows a notice snackbar, and any other kind executes a command
 * on the requisites activity. Every branch returns Unit.
 */
package app.map

import actionsmodel.ScreenAction
import actionsui.ActionsViewModel
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import commands.Command
import documents.DocumentsPresenter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import mapobjects.PayloadChecks
import navigation.UrlHandler
import notices.Notice
import ru.melrano.mobile.common.payments.objects.impl.presentation.requisites.PaymentItemRequisitesActivity
import ru.melrano.mobile.core.bankobject.adapter.BankObjectClusterPayload
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject
import ru.melrano.mobile.core.maps.adapters.marker.Marker
import ru.melrano.mobile.core.maps.objects.Cluster
import ru.melrano.mobile.feature.efs.elrivex.impl.models.domain.SafeBoxPointMapObjectPayload
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment
import ru.melrano.mobile.feature.insurance.showcard.impl.presentation.InsuranceProductDetailsFragment
import ru.melrano.mobile.feature.payments.efs.autosubscriptions.impl.presentation.detail.view.AutoSubscriptionDetailsActivity
import snackbars.SnackbarFactory

class ReferenceCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? =
        when (kind) {
            0 -> {
                val marker = p as Marker
                with(receiver as DefaultBankObjectsMapFragment) {
                    val mapObject = marker.mapObject
                    val payload = mapObject.payload
                    // The branches are tried in order, so the cluster-payload check wins over the
                    // Cluster type check. Safe box payloads are kept out of the zoom-to-object
                    // case by both the payload class and the object type.
                    if (PayloadChecks.isClusterPayload(payload)) {
                        getMapViewModel().onClusterClicked((payload as BankObjectClusterPayload))
                    } else if (mapObject is Cluster) {
                        // A Cluster zooms to level 13 on its own position, while a single bank
                        // object zooms to 15 on its location, and both then call onCameraZoomed.
                        viewHolder.mapView!!.zoomTo(13f, mapObject.position)
                        onCameraZoomed()
                    } else if (payload is BankObjectPayload &&
                        payload !is SafeBoxPointMapObjectPayload &&
                        payload.bankObject?.type != LocalBankObject.ObjectType.SAFE_BOX
                    ) {
                        viewHolder.mapView!!.zoomTo(15f, payload.bankObject.location)
                        onCameraZoomed()
                    } else if (payload is BankObjectPayload && (payload as? SafeBoxPointMapObjectPayload)?.isClustered == true) {
                        getMapViewModel().onPointClicked(payload, true)
                    } else if ((payload as? SafeBoxPointMapObjectPayload)?.isClustered == false) {
                        val event =
                            createAnalyticsEvent(
                                payload,
                                false,
                            )
                        analyticsPlugin.send(event)
                    }
                }
                Unit
            }
            1 -> {
                with(receiver as InsuranceProductDetailsFragment) {
                    val url = p as String
                    val listener =
                        activity as? UrlHandler
                    listener?.openUrl(url)
                }
                Unit
            }
            2 -> {
                val action = p as ScreenAction
                with(receiver as ActionsViewModel) {
                    // handleAction runs in a coroutine tied to the view model, so it is cancelled
                    // if the view model is cleared.
                    viewModelScope.launch {
                        handleAction(action)
                    }
                }
                Unit
            }
            3 -> {
                with(receiver as DocumentsPresenter) {
                    showItems(p as List<Nothing>)
                }
                Unit
            }
            4 -> {
                with(receiver as AutoSubscriptionDetailsActivity) {
                    SnackbarFactory.create(this@with, binding.root, p as Notice).apply {
                        // When the bottom list has items, the snackbar is anchored to the first
                        // child of the bottom container, so it appears above that child rather
                        // than over it.
                        if (bottomItemAdapter.itemCount > 0) {
                            setAnchorView((binding.bottomContainer as ViewGroup).getChildAt(0))
                        }
                    }.show()
                }
                Unit
            }
            else -> {
                with(receiver as PaymentItemRequisitesActivity) {
                    (p as Command).execute(this@with, null)
                }
                Unit
            }
        }
}
