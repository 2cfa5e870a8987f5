/*
 * Bundles loaded loan details content and header with optional string properties and an optional
 * identity path.
 */
package app.loan.header

import app.domain.screens.BduiContent

data class LoanDetailsScreenInfo(
    val bdui: BduiContent,
    val header: LoanProductHeader,
    val properties: Map<String, String>?,
    val identityPath: String? = null,
)
