// Plain stand-in: the document scanner feature is not in this app; only the launch parameters that the share intent factory names.
package ru.melrano.mobile.feature.salutevision.api.launcher.info

import scanner.ScanSource
import java.io.Serializable

/** The info page shown before a scan: its [title], its [items] and the [source] to be scanned. */
data class InfoLaunchParams(
    val title: String?,
    val items: List<String>,
    val source: ScanSource,
) : Serializable
