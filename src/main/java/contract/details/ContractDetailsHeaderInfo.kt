/*
 * Holds the title, subtitle and logo strings for a contract's details header.
 */
package contract.details

data class ContractDetailsHeaderInfo(
		val title: String,
		val subtitle: String,
		val logo: String
)
