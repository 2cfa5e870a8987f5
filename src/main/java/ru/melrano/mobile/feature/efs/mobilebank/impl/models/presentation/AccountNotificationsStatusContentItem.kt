package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation

import status.ContentItemStyle as ContentStyle

import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Элемент контента статуса для подключения счета к уведомлениям в мобильном приложении.
 *
 * @property style тип контента.
 * @property title текст заголовка.
 * @property description описание счета.
 * @property customContentDescription кастомное описание контента (для accessibility)
 * @property iconResId идентификатор иконки.
 * @property tintAttrId идентификатор атрибута цвета.
 */
@Parcelize
public data class AccountNotificationsStatusContentItem(
    val style: ContentStyle,
    @JvmField val title: String,
    val description: String?,
    val customContentDescription: String?,
    @DrawableRes val iconResId: Int,
    @AttrRes val tintAttrId: Int
) : Parcelable {
    // The names the status list's adapter reads.
    @IgnoredOnParcel @JvmField val type: ContentStyle = style
    @IgnoredOnParcel @JvmField val subtitle: String? = description
    @IgnoredOnParcel @JvmField val iconRes: Int = iconResId
    @IgnoredOnParcel @JvmField val iconTintColor: Int = tintAttrId
    @IgnoredOnParcel @JvmField val contentDescription: String? = customContentDescription
}
