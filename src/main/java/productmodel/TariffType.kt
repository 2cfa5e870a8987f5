package productmodel

/** A phone's notification tariff: the default one, the full one, the economy one, or a restricted one that allows no notifications. */
enum class TariffType { DEFAULT, FULL, ECONOM, RESTRICTED }
