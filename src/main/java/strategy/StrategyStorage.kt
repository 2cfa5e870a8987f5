package strategy

/** Keeps what the binding strategies of one screen share. */
class StrategyStorage {
    /** Whether the screen is read-only: the strategies then show no widget they hid. */
    var isReadOnly: Boolean = false
}
