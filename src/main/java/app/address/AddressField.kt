package app.address

/** The fields of the address form that an [AddressEvent] names: a value typed or picked for one of them. */
enum class AddressField {
    REGION,
    CITY,
    STREET,
    HOUSE,
    FLAT,
}
