/*
 * Reacts to an activity result in one of two ways, chosen by kind. Kind 0 takes an address picked
 * on another screen, centres the bank objects map on it and shows it as the current search result.
 * Any other kind handles the PIN confirmation or biometry refusal result of the card binding
 * onboarding. The fragment is cast to the screen type that the kind expects, so a mismatched pair
 * throws ClassCastException.
 */
package app.map

import activityresult.ResultCallback
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import intents.IntentExtras
import mapsearch.MapSearchMapObjectInfo
import ru.melrano.mobile.biometry.auth.api.models.presentation.BiometryAuthResponse
import ru.melrano.mobile.common.biometry.models.presentation.pinsrp.PinSrpOperationTokenContainer
import ru.melrano.mobile.core.activity.CoreFragment
import ru.melrano.mobile.core.bankobject.adapter.BankObjectPayload
import ru.melrano.mobile.core.bankobject.beans.local.AddressObject
import ru.melrano.mobile.core.bankobject.beans.local.LocalBankObject
import ru.melrano.mobile.core.map.api.geocoder.models.data.BasePayload
import ru.melrano.mobile.core.maps.adapters.MapAdapter
import ru.melrano.mobile.core.maps.objects.MapObject
import ru.melrano.mobile.feature.biometry.createtemplate.impl.presentation.binding.ui.BioCardBindingOnboardingFragment
import ru.melrano.mobile.feature.efs.elrivex.impl.presentation.map.choose.DefaultBankObjectsMapFragment

/**
 * Обработчик результатов: 0 — выбранный адрес показывается на карте банковских объектов,
 * иначе — результат подтверждения по PIN или отказ от биометрии при привязке карты
 */
class ActivityResultHandler(private val fragment: CoreFragment, private val kind: Int) : ResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            0 -> {
                // Cancelled or other results leave the map unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    val addressObject = if (data != null) {
                        // Reads the address through SelectedAddressExtras on newer SDKs and
                        // through the "selected_address_object" extra otherwise; the safe cast
                        // turns a parcelable of another type into null.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                            SelectedAddressExtras.getSelectedAddressObject(data) as AddressObject?
                        } else {
                            data.getParcelableExtra<Parcelable>("selected_address_object") as? AddressObject
                        }
                    } else {
                        null
                    }
                    if (addressObject != null) {
                        val position = addressObject.position
                        val mapFragment = fragment as DefaultBankObjectsMapFragment
                        mapFragment.moveToPosition(position)
                        val viewModel = mapFragment.getViewModel() as BankObjectsMapViewModel
                        // Wraps the address as a local bank object with id 0 and type ADDRESS, so
                        // the map can show it like other bank objects.
                        val bankObject = LocalBankObject(0L, LocalBankObject.ObjectType.ADDRESS, position)
                        val name = addressObject.name
                        bankObject.name = name
                        // Stored before the items are rebuilt below, because that step reads the
                        // search info back from the view model.
                        viewModel._searchMapObjectInfo = MapSearchMapObjectInfo(
                            MapObject(BankObjectPayload(bankObject), position)
                        )
                        (mapFragment.getViewModel() as BankObjectsMapViewModel).title.m(name)
                        val mapAdapter = mapFragment.getMapAdapter()
                        val typedAdapter = mapFragment.getMapAdapter() as MapAdapter<BasePayload, BasePayload>
                        val searchInfo = (mapFragment.getViewModel() as BankObjectsMapViewModel)._searchMapObjectInfo
                        // Replaces the adapter items with those built from the search map object,
                        // then refreshes so the map redraws them.
                        mapAdapter.submitItems(typedAdapter.buildMapItems(null, searchInfo.mapObject))
                        mapFragment.getMapAdapter().refresh()
                    }
                }
            }
            else -> {
                val bindingFragment = fragment as BioCardBindingOnboardingFragment
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                // Result code 2414 with a PinSrpOperationTokenContainer under "success" counts as
                // a confirmed PIN operation.
                if (resultCode == 2414 && data != null) {
                    val container = IntentExtras.getParcelable(data, "success", PinSrpOperationTokenContainer::class.java)
                    if (container != null) {
                        val viewModel = bindingFragment.viewModel
                        val token = container.token
                        val interactor = viewModel.interactor
                        // An empty token is not saved, but progress is still cleared and the
                        // success event still fires.
                        if (token.length > 0) {
                            interactor.saveToken(token)
                        }
                        interactor.state.inProgress = false
                        viewModel.successEvent.m(null)
                        // Returning here skips the refusal check below.
                        return
                    }
                }
                // Code 2413 with a BiometryAuthResponse.Refused under "success" marks the view
                // model as refused; any other result is ignored.
                if (activityResult.resultCode == 2413 && data != null &&
                    IntentExtras.getParcelable(data, "success", BiometryAuthResponse.Refused::class.java) != null
                ) {
                    val viewModel = bindingFragment.viewModel
                    viewModel.refusedState.m(true)
                    viewModel.refusedEvent.m(null)
                }
            }
        }
    }
}
