package ru.melrano.mobile.feature.vehicle.api.di

import android.app.Activity
import android.content.Intent
import android.net.Uri
import launcher.EntrySource
import params.SavePenaltyParams
import profilemodels.DocumentType
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsCreateDocumentLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.api.models.domain.launcher.EfsPenaltiesLaunchParams
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity

/**
 * Stand-in for the vehicles feature, which the first commit doesn't hold and the fines preload
 * hands on to: its launcher.
 */
interface VehicleApi {
    fun vehicleLauncher(): VehicleLauncher
}

/** Opens the vehicles feature's screens. */
interface VehicleLauncher {
    /** The vehicles' split page, entered from [source] with [params]. */
    fun launch(activity: Activity, source: EntrySource, params: EfsPenaltiesLaunchParams)

    /** Adding the first document of a vehicle profile; the result comes back to [activity] under [requestCode]. */
    fun launchCreateProfile(activity: Activity, params: EfsCreateDocumentLaunchParams, requestCode: Int)
}

/**
 * The stand-in's launcher: the split page, which isn't in the app, opens as a view intent on
 * `app://vehicle/split`, a link of this build; a profile's first document (its registration
 * certificate) is added by the fines feature's save-penalty workflow, whose result names the
 * profile and the next transition.
 */
class VehicleComponent : VehicleApi {
    override fun vehicleLauncher(): VehicleLauncher = object : VehicleLauncher {
        override fun launch(activity: Activity, source: EntrySource, params: EfsPenaltiesLaunchParams) {
            val uri = Uri.parse("app://vehicle/split").buildUpon()
                .appendQueryParameter("source", source.value)
                .appendQueryParameter("byDeeplink", params.byDeeplink.toString())
                .build()
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        override fun launchCreateProfile(activity: Activity, params: EfsCreateDocumentLaunchParams, requestCode: Int) {
            val savePenaltyParams = SavePenaltyParams(
                docType = DocumentType.STS.code,
                profileId = params.profileId,
                byDeeplink = params.byDeeplink,
            )
            val intent = Intent(activity, EfsSavePenaltyWorkflowActivity::class.java).putExtra("PARAMS_KEY", savePenaltyParams)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
