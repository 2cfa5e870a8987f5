package phonedata

/** The tariff of a phone that the card checks tell apart: the client's primary phone's. */
enum class TariffType { PRIMARY }
