package entrypoint

import summary.BalanceSummary

/**
 * The SMS notifications entry point as the mobile bank shows it: its [title], the text under it
 * (none when the bank gave no description) and the cost figures it was built from (none for the
 * default entry point).
 */
data class EntryPointModel(
    val title: String,
    val balanceSummary: BalanceSummary?,
    val costParams: CostParams?,
)
