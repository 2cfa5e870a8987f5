package app.talronex.callbacks

/** The header of the proxies screen (its callbacks pass it on; nothing reads it yet). */
class HeaderData
