/*
 * Launches the client join screen from a matched QR link. The stored text is parsed as a URI, its
 * source and gUID query parameters are read, and both are passed with the activity to the
 * component's openElleLio.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.attach.qr

import locator.ServiceLocator

import android.app.Activity

import androidx.core.net.toUri

import kotlinx.parcelize.Parcelize

import scan.ScanType as FeatureType
import scan.ScanTypes as FeatureTypes

import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.qrcodelauncher.api.domain.handler.MultiHandler

@Parcelize
data class ElleLioQrHandler(
    val text: String
) : MultiHandler.Success.LaunchModuleHandler {

    override val featureType: FeatureType get() {
        return FeatureTypes.SALARY_JOIN
    }

    override fun launch(
        activity: Activity,
        featureProvider: ServiceLocator.FeatureProvider
    ) {
        val uri = text.toUri()
        // Missing query parameters come back as null and are passed through as such.
        val sourceParam = uri.getQueryParameter("source")
        val guid = uri.getQueryParameter("gUID")

        ServiceLocator.getApi(EfsQuaraRaApi::class.java).getQuaraRaComponent().openElleLio(
            activity = activity,
            guid = guid,
            source = sourceParam,
        )
    }

}
