package blocks

import items.ContentItem
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType

/** Builds the rows of the insurance contract details list; handed to the contract's content converter. */
interface ContentItemsBuilder {
    /** The rows of [blocks]: each block, followed by the items it lists (coverage risks, services). */
    fun getContentItems(blocks: List<ContentBlockType>): List<ContentItem> = blocks.flatMap { block ->
        when (block) {
            is ContentBlockType.CoverageComboTitleBlock -> listOf(block) + block.items
            is ContentBlockType.ServiceBlock -> listOf(block) + block.items
            else -> listOf(block)
        }
    }
}

/** The [ContentItemsBuilder] the contract details use; it holds no state. */
class DefaultContentItemsBuilder : ContentItemsBuilder
