/*
 * Bundles a contract's id with its header, content and analytics models, so one value carries all
 * four parts together.
 */
package contract.details

import contract.analytics.ContractAnalyticsInfoModel
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo

data class ContractDetailsShowModel(
	val id:String,
	val contractDetailsHeaderInfo: ContractDetailsHeaderInfo,
	val contractDetailsContentInfo: ContractDetailsContentInfo,
	val contractAnalyticsInfoModel: ContractAnalyticsInfoModel
	)
