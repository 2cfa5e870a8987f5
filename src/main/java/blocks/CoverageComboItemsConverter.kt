package blocks

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import viewmodel.LiveEvent

/** The coverage combo rows; their taps send their coverage actions to [actions]. */
class CoverageComboItemsConverter(
    val actions: LiveEvent<ContractDetailsAction>,
) : ConverterFactory<ContentBlockType.CoverageComboTitleBlock.CoverageComboBlockItem>
