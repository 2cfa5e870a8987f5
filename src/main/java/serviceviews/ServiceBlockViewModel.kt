package serviceviews

import blocks.BlockViewModel
import converters.ItemConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType

/** The services block of a contract's details: its [title] and one row per service, made by [converter]. */
class ServiceBlockViewModel(
    val block: ContentBlockType.ServiceBlock,
    val converter: ItemConverter<ContentBlockType.ServiceBlock.ServiceItem>,
) : BlockViewModel() {

    val title: String get() = block.title

    val rows: List<BlockViewModel> get() = block.items.map(converter::convert)
}
