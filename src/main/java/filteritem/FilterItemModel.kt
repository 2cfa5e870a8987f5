package filteritem

import buttons.ButtonFieldViewModel
import listeners.ItemClickListener
import ru.sber.nova.components.readonly.DesignHintBannerField
import visual.IconRes

/**
 * A hint banner block of the safe box filters: its title, text, icon and description, in the
 * banner [type] and [style], with the paddings (pixels) it keeps from the blocks around it. A tap
 * on the banner goes to [buttonListener]. [mask] marks the arguments that were left at their
 * defaults.
 */
class FilterItemModel(
    val title: String,
    val type: DesignHintBannerField.Type?,
    val titleStyle: Int,
    val style: DesignHintBannerField.Style,
    val text: String?,
    val icon: IconRes?,
    val iconTint: Int?,
    val description: String?,
    val descriptionStyle: Int?,
    val action: String?,
    val actionDescription: String?,
    val buttonListener: ItemClickListener<ButtonFieldViewModel>?,
    val closeListener: ItemClickListener<ButtonFieldViewModel>?,
    val closable: Boolean,
    val contentDescription: String?,
    val paddingTop: Int?,
    val paddingStart: Int?,
    val paddingEnd: Int?,
    val paddingBottom: Int?,
    val mask: Int,
) : ButtonFieldViewModel()
