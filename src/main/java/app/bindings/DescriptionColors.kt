/*
 * Holds three description colors for the on, off and disabled states.
 */
package app.bindings

class DescriptionColors(
    val colorOn: DescriptionColor,
    val colorOff: DescriptionColor,
    val colorDisabled: DescriptionColor,
)
