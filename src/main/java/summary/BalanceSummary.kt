package summary

/** A text the mobile bank's entry point or notification shows, and how a screen reader says it. */
data class BalanceSummary(val text: String, val accessibilityText: String)
