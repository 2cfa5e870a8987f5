package actions

import androidx.annotation.DrawableRes

/**
 * The action panel's content: a banner shown while [visible], and a row of action cards. A card's
 * click reports its [Item.key] and [Item.value].
 */
data class ActionItems(
    val list: List<Item>,
    val visible: Boolean,
    val banner: Banner?,
) : banner.ActionBannerModel {
    data class Item(
        val key: String,
        val value: Any,
        @DrawableRes val icon: Int,
        /** Colour name or token of the icon's tint. */
        val tint: String?,
        val title: String?,
        val subtitle: String?,
    )

    data class Banner(
        val active: Boolean,
        val title: String?,
    )
}
