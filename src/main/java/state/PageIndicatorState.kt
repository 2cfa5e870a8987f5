package state

/** The option chosen on a landlords choice card; [Initial] while none is. */
enum class PageIndicatorState {
    Initial,
}
