package tariff

/** The back end's answer to a card tariff request. */
class TariffRequest
