package urimanager

/** Opens external links of a screen. */
interface UriManager
