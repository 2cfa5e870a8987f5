package sectionmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The header row of a section: its title, colour and margins (null keeps the default). */
data class SectionHeader(
    val title: String,
    val color: Color? = null,
    val marginBottom: Dp? = null,
    val marginTop: Dp? = null,
    val marginStart: Dp? = null,
)
