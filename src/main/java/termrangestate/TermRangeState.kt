package termrangestate

/**
 * What a term-range step action was built with: the [listener] whose state it renews after the
 * day change, and the step and state indices the renewed state is built from.
 */
class TermRangeState(
    @JvmField val listener: TipsSearchToolbarListener,
    @JvmField val stepIndex: Int,
    @JvmField val stateIndex: Int,
)
