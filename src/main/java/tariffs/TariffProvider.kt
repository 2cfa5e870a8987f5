package tariffs

/** Provides tariffs. */
interface TariffProvider
