package app.talronex.callbacks

/** The main button's action of the proxies screen (its callbacks pass it on; nothing reads it yet). */
class PrimaryAction
