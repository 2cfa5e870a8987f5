/*
 * Closed set of address form events: field edits, with or without suggestion data, and toggles for
 * a missing street, house or flat.
 */
package app.address

internal sealed class AddressEvent {
    /**
     * A LinkedHashMap, so suggestion entries keep their insertion order.
     */
    data class ValueChanged(
        val fieldType: AddressField,
        val text: String,
        val qualavelId: String?,
        val suggestionValues: LinkedHashMap<String, String>,
    ) : AddressEvent()

    data class ValueChangedManually(
        val fieldType: AddressField,
        val text: String,
    ) : AddressEvent()

    data class NoStreet(val enabled: Boolean) : AddressEvent()
    data class NoHouse(val enabled: Boolean) : AddressEvent()
    data class NoFlat(val enabled: Boolean) : AddressEvent()
}
