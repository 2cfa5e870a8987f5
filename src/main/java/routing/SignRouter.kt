package routing

/** Routes the signing screens of the proxies feature, as its component hands it out. */
interface SignRouter
