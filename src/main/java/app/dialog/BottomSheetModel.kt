/*
 * Immutable bottom sheet data: a title, an optional subtitle with a warning flag, and a list of
 * elements.
 */
package app.dialog

import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement

data class BottomSheetModel(
    val title: String,
    val subtitle: String?,
    val isWarningSubtitle: Boolean,
    val elements: ArrayList<BottomSheetElement>,
    val isColoredIcon: Boolean = false,
    val tag: String = ""
)
