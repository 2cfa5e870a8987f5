package tariffs

/** The tariffs store. */
interface TariffRepository
