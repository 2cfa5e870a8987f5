package mobilebank

/** Where a phone stands with a product's paid notifications: connected, being connected, or not connected. */
enum class TariffType { CONNECTED, CONNECTING, NOT_CONNECTED }
