/*
 * A mutable data-class box holding an optional strategy, empty by default.
 */
package app.strategy

data class SafeBoxesStrategyHolder<T>(
    var strategy: T?
) {
    constructor() : this(null)
}
