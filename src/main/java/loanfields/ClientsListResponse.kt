package loanfields

import callbacks.ItemClickListener
import ru.sber.nova.components.readonly.DesignHintBannerField
import visuals.IconSource
import visuals.IconTintSource

/**
 * A hint banner field of the loan screens (bound under this name by its layout): its texts, icon,
 * buttons with what they do, looks and the offsets (in pixels) around it.
 */
class ClientsListResponse(
    @JvmField val title: CharSequence?,
    @JvmField val subtitle: CharSequence? = null,
    @JvmField val titleTextStyle: DesignHintBannerField.TextStyle? = null,
    @JvmField val icon: IconSource? = null,
    @JvmField val iconTint: IconTintSource? = null,
    @JvmField val iconContentDescription: CharSequence? = null,
    @JvmField val actionButtonText: String? = null,
    @JvmField val actionButtonVisibility: Int? = null,
    @JvmField val actionClickListener: ItemClickListener? = null,
    @JvmField val closeButtonVisibility: Int? = null,
    @JvmField val closeButtonContentDescription: CharSequence? = null,
    @JvmField val closeClickListener: ItemClickListener? = null,
    @JvmField val style: DesignHintBannerField.Style? = null,
    @JvmField val styleAttr: Int = 0,
    @JvmField val clickable: Boolean? = null,
    @JvmField val focusable: Boolean? = null,
    @JvmField val fieldEnabled: Boolean = true,
    @JvmField val leftOffset: Int? = null,
    @JvmField val topOffset: Int? = null,
    @JvmField val rightOffset: Int? = null,
    @JvmField val bottomOffset: Int? = null,
)
