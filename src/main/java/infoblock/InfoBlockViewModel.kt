package infoblock

import blocks.BlockViewModel
import converters.ItemConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractInfoType

/** The info block of a contract's details: its [title] and one row per info item, made by [converter]. */
class InfoBlockViewModel(
    val model: ContentBlockType.InfoBlock,
    val converter: ItemConverter<ContractInfoType>,
) : BlockViewModel() {

    val title: String? get() = model.title

    /** The rows of the block; items that are not contract info are skipped. */
    val rows: List<BlockViewModel> get() = model.items.filterIsInstance<ContractInfoType>().map(converter::convert)
}
