package flagstore

/** The binder that keeps a flag's labels in its properties, under "true" and "false" (`OpenedFlagHandler` reads them). */
interface FlagStore
