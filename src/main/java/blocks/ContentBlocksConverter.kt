package blocks

import analytics.AnalyticsPlugin
import info.ContractInfoMapper
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractInfoType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.StatusBlockItemType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType
import viewmodel.LiveEvent

/** The insurance contract details' converter of all content blocks, from the converters of each block's items. */
class ContentBlocksConverter(
    val coverageComboItems: ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>,
    val contractInfoItems: ConverterFactory<ContractInfoType>,
    val statusItems: ConverterFactory<StatusBlockItemType>,
    val supportItems: ConverterFactory<SupportBlockItemType>,
    val serviceItems: ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>,
    val infoMapper: ContractInfoMapper,
    val actions: LiveEvent<ContractDetailsAction>,
    val contentItemsBuilder: ContentItemsBuilder,
    val analyticsPlugin: AnalyticsPlugin,
) : ConverterFactory<ContentBlockType>
