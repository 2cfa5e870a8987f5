/*
 * Turns a ServiceBlock into a ServiceBlockViewModel, asking the injected ConverterFactory for a
 * service item converter on every call to toViewModel.
 */
package daltalio

import blockmappers.BlockMapper
import blocks.BlockViewModel
import converters.ConverterFactory
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import serviceviews.ServiceBlockViewModel

class ServiceBlockMapper(
    val converterFactory: ConverterFactory<ContentBlockType.ServiceBlock.ServiceItem>
) : BlockMapper<ContentBlockType.ServiceBlock> {
    override fun toViewModel(
        item: ContentBlockType.ServiceBlock
    ): BlockViewModel = ServiceBlockViewModel(
        item,
        converterFactory.createConverter()
    )
}
