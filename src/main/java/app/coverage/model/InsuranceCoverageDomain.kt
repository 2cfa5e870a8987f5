/*
 * Combines contract details with optional current coverage and optional available coverage.
 */
package app.coverage.model

data class InsuranceCoverageDomain(
    val title: String,
    val subtitle: String?,
    val contractId: String?,
    val contractTitle: String?,
    val coverage: Coverage?,
    val coverageAvailable: CoverageAvailable?
)
