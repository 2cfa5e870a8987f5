/*
 * Immutable display state of the address form: each field's text, hint and visibility, plus the
 * no-street, no-house and no-flat flags.
 */
package app.address

import androidx.compose.runtime.Immutable

/**
 * Marked stable for Compose; every property defaults to an empty string or false.
 */
@Immutable
data class PosQualavelModel(
    val cityValue: String = "",
    val streetValue: String = "",
    val houseValue: String = "",
    val flatValue: String = "",
    val isNoStreet: Boolean = false,
    val isNoHouse: Boolean = false,
    val isNoFlat: Boolean = false,
    val isStreetVisible: Boolean = false,
    val isHouseVisible: Boolean = false,
    val isFlatVisible: Boolean = false,
    val cityHint: String = "",
    val streetHint: String = "",
    val houseHint: String = "",
    val flatHint: String = ""
)
