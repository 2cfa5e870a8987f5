/*
 * Turns one reference value into a checkbox group item. It takes the type, the checked state and
 * the icon lookup from the owning presenter, and everything else from the item's string
 * properties. The checked state depends on the owner's cellType: single-value types compare with
 * the field's value, CHECKBOX and TEXT look in its values, and any other type is unchecked.
 */
package loan.restructuring.checkable

import app.checkbox.model.BannerItem
import app.checkbox.model.CheckboxGroupItem
import app.hint.HintBannerStyle
import ru.sber.nova.composecore.utils.segment.toTextString
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue
import java.util.function.Function

internal class CheckableItemMapper(
    private val owner: CheckableCellPresenter
) : Function<ReferenceValue, CheckboxGroupItem> {

    override fun apply(item: ReferenceValue): CheckboxGroupItem {
        val type = owner.cellType
        val value = item.value
        val title = item.title
        val subtitle = item.getPropertyStrValue("subtitle")?.toTextString()
        val icon = item.getPropertyStrValue("icon")?.let { iconKey ->
            owner.iconResolver.resolve(owner.iconResolver.parseIconStyle(iconKey))
        }
        val divider = item.getPropertyStrValue("dividerType")
        // Only the text "true", in any case, gives true; a missing property gives false.
        val readonly = item.getPropertyStrValue("readonly").toBoolean()
        val disabled = item.getPropertyStrValue("disabled").toBoolean()
        val checked = when (type) {
            "RADIO",
            "SELECT" -> owner.checkableField.value == item.value
            "CHECKBOX",
            "TEXT" -> owner.checkableField.values.contains(item.value)
            else -> false
        }
        val bannerTitle = item.getPropertyStrValue("bannerTitle")?.trim()
        val bannerSubtitle = item.getPropertyStrValue("bannerSubtitle")?.trim()
        val bannerStyle =
            item.getPropertyStrValue("bannerStyle")?.trim()?.replaceFirstChar { it.uppercase() }
        // The first letter is uppercased before matching, so "warning" is tried as "Warning".
        // "Waiting", a missing style or a name with no matching entry all fall back to DEFAULT,
        // which keeps valueOf from throwing.
        val style = if (bannerStyle == "Waiting" || bannerStyle == null) {
            HintBannerStyle.DEFAULT
        } else if (HintBannerStyle.entries.any { it.name == bannerStyle }) {
            HintBannerStyle.valueOf(bannerStyle)
        } else {
            HintBannerStyle.DEFAULT
        }
        val bannerButtonName = item.getPropertyStrValue("bannerButtonName")?.trim()
        val bannerButtonTitle = item.getPropertyStrValue("bannerButtonTitle")?.trim()
        val bannerCollapse =
            item.getPropertyStrValue("bannerCollapse")?.trim()?.toBoolean() ?: false
        // A banner is built only when its title or subtitle has text after trimming; button fields
        // alone give no banner.
        val banner = if (!bannerTitle.isNullOrEmpty() || !bannerSubtitle.isNullOrEmpty()) {
            BannerItem(
                bannerTitle?.toTextString(),
                bannerSubtitle?.toTextString(),
                bannerButtonTitle?.toTextString(),
                bannerButtonName,
                style,
                bannerCollapse,
            )
        } else {
            null
        }
        // Passed on unchanged; the presenter sends it as an analytics event while the item is
        // checked.
        val sendAnalytic = item.getPropertyStrValue("paramForAnalytic")

        return CheckboxGroupItem(
            type = type,
            value = value,
            title = title,
            subtitle = subtitle,
            icon = icon,
            divider = divider,
            readonly = readonly,
            disabled = disabled,
            checked = checked,
            banner = banner,
            sendAnalytic = sendAnalytic,
        )
    }

}
