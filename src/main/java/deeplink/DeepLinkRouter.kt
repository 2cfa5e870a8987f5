package deeplink

/** Routes a feature workflow's deeplinks. */
interface DeepLinkRouter
