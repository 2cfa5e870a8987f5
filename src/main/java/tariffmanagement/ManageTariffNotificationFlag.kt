package tariffmanagement

/** When the client is told about a tariff change. */
enum class ManageTariffNotificationFlag { Always, Never }
