package productmodel

/** A phone's notification tariff: the default one, the full one or the economy one. */
enum class TariffType { DEFAULT, FULL, ECONOM }
