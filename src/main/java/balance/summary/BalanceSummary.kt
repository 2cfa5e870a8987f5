package balance.summary

/** The balance line of the product chooser: its [text] and the [description] read out for it. */
data class BalanceSummary(val text: String, val description: String)
