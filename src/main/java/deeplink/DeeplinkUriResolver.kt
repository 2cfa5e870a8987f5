package deeplink

/** Resolves the bill list's links (the bill list API hands it out; nothing calls it yet). */
interface DeeplinkUriResolver
