/*
 * Holds a list component's title, its optional description with a visibility flag, and its voice
 * text.
 */
package app.compose.widget

import component.ContractListComponent

data class CustomTitleWidget(
    val title: String?,
    val description: String?,
    val isDescriptionVisible: Boolean,
    val voiceText: String?,
) : ContractListComponent
