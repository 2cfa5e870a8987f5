// Plain stand-in: the document scanner feature is not in this app; only the launch parameters that the share intent factory names.
package ru.melrano.mobile.feature.salutevision.api.launcher.license

import ru.melrano.mobile.feature.salutevision.api.launcher.info.InfoLaunchParams
import java.io.Serializable

/**
 * What the driver's licence scanner is opened with: the licence's fields known beforehand (null
 * where not), whether its info page shows first, the launch parameter of the widget that opens it
 * and the info page's params.
 */
data class DriverLicenseScannerLaunchParams(
    val number: String?,
    val series: String?,
    val issueDate: String?,
    val expiryDate: String?,
    val holderName: String?,
    val showInfo: Boolean,
    val launchParam: String?,
    val infoLaunchParams: InfoLaunchParams,
) : Serializable
