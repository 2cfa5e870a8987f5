package ui.color

/** A colour of the tips screen's stars, as a Compose colour value. */
typealias ColorDefaults = androidx.compose.ui.graphics.Color
