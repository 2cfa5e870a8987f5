package storefront

/**
 * How the point-of-sale storefront shows a block of its items; the back end names it on the wire
 * (see PosStorefrontStyleDeserializer), a name this app doesn't know being [UNKNOWN].
 */
enum class PosStorefrontStyle {
    SECTION,
    CHIPS,
    HINT,
    SHOP,
    STEPPER,
    POST_LOAN,
    BOTTOM_SHEET,
    UNKNOWN,
}
