/*
 * Maps an info content block to a cell view model by pairing the block with a converter for
 * contract info types.
 */
package contractinfo

import blocks.BlockViewModel
import converters.ConverterFactory
import mappers.BlockMapper
import infoblock.InfoBlockViewModel
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractInfoType

class InfoBlockViewFactory(
    private val converterFactory: ConverterFactory<ContractInfoType>
) : BlockMapper<ContentBlockType.InfoBlock> {

    /**
     * converterFactory.get is called again for each cell created.
     */
    override fun createCell(item: ContentBlockType.InfoBlock): BlockViewModel =
        InfoBlockViewModel(
            model = item,
            converter = converterFactory.get()
        )
}
