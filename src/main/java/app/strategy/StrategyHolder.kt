package app.strategy

/** The shared var box that a feature's strategies keep their common state in: [SafeBoxesStrategyHolder]. */
typealias StrategyHolder<T> = SafeBoxesStrategyHolder<T>
