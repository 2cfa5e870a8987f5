/*
 * Maps a domain support action item to a clickable SupportItem row and copies over its icon, title
 * and subtitle. The click listener receives this mapper and the item, so it can reach
 * actionLiveEvent.
 */
package contract.details.support

import blockmapper.BlockMapper
import blocks.BlockViewModel
import icon.IconRes
import viewmodel.LiveEvent
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType
import supportitem.SupportItem

class SupportActionItemMapper(
	internal val actionLiveEvent: LiveEvent<ContractDetailsAction>,
) : BlockMapper<SupportBlockItemType.ActionItem> {

	override fun createItem(item: SupportBlockItemType.ActionItem): BlockViewModel {
		return SupportItem(
			icon = IconRes(item.iconRes),
			subtitle = item.subtitle,
			title = item.title,
			clickListener = SupportActionClickListener(0, this, item),
		)
	}
}
