package app.notificationstatus

/** The notification tariff of the client's phone: full, economy, or none connected. */
enum class TariffType { FULL, ECONOM, NONE }
