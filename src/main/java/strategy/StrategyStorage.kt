package strategy

/** Keeps what the binding strategies of one screen share. */
class StrategyStorage
