/*
 * Turns a domain support block into its UI view model by taking a converter from the injected
 * factory and passing it, along with the block, to SupportBlockViewModel. getConverter is called
 * on every createItem call, and the cast requires the factory to return an ItemConverter.
 */
package contract.details.support

import blockmapper.BlockMapper
import blocks.BlockViewModel
import converter.ConverterFactory
import converter.ItemConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType
import BC2.SupportBlockViewModel

/**
 * Маппер данных support-блока из домена в данные для UI
 */
class SupportBlockMapper(
	private val factory: ConverterFactory<SupportBlockItemType>
) : BlockMapper<ContentBlockType.SupportBlock> {

	override fun createItem(item: ContentBlockType.SupportBlock): BlockViewModel {
		val itemConverter = factory.getConverter() as ItemConverter<SupportBlockItemType>

		return SupportBlockViewModel(model = item, converter = itemConverter)
	}
}
