package refusal

/** The refusal of a proxy, as the proxies component hands it out. */
interface RefusalModel
