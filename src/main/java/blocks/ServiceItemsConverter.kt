package blocks

import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import viewmodel.LiveEvent

/** The service rows; their taps send their actions to [actions]. */
class ServiceItemsConverter(
    val actions: LiveEvent<ContractDetailsAction>,
) : ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>
