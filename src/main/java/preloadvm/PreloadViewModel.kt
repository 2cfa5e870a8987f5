package preloadvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import launcher.EntrySource
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsCreateDocumentLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsPenaltiesLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.presentation.StartVehicleProfileParams

/**
 * The preload of a vehicle profile launch: a profile with documents opens, one without documents
 * asks for its first document, and an unknown profile goes to the vehicles' split page.
 */
class PreloadViewModel : ViewModel() {
    val errorEvent = MutableLiveData<AlertDescription>()
    val openProfileEvent = MutableLiveData<StartVehicleProfileParams>()
    val createProfileEvent = MutableLiveData<EfsCreateDocumentLaunchParams>()
    val splitPageEvent = MutableLiveData<EfsPenaltiesLaunchParams>()

    /** The analytics source of the launch being loaded. */
    var analyticsSource: String = EntrySource.Other.value
        private set

    fun loadProfile(params: EfsPenaltiesLaunchParams.WithProfile, source: EntrySource) {
        analyticsSource = source.value
        val known = BankBackend.records("vehicleProfiles").any { it["profileId"] == params.profileId }
        val hasDocuments = BankBackend.records("penaltyDocuments").any { it["profileId"] == params.profileId }
        when {
            !known -> splitPageEvent.value = EfsPenaltiesLaunchParams.Default(params.byDeeplink, true)
            hasDocuments -> openProfileEvent.value = StartVehicleProfileParams(params.profileId, params.byDeeplink)
            else -> createProfileEvent.value = EfsCreateDocumentLaunchParams(params.profileId, params.byDeeplink)
        }
    }
}
