package contract.details.support

import android.view.View
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType

/**
 * The click on a support action card: sends the card's action through its mapper's event, as case
 * [kind] 0 of [ViewClickDispatcher] does.
 */
class SupportActionClickListener(
	private val kind: Int,
	private val mapper: SupportActionItemMapper,
	private val item: SupportBlockItemType.ActionItem,
) : View.OnClickListener {

	override fun onClick(view: View?) {
		mapper.actionLiveEvent.value = item.action
	}
}
