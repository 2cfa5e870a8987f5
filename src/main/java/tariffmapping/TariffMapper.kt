package tariffmapping

/** Maps tariffs. */
interface TariffMapper
