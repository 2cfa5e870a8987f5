package contract.analytics

/** What the contract details analytics report about a shown contract. */
data class ContractAnalyticsInfoModel(val contractId: String, val contractTitle: String)
