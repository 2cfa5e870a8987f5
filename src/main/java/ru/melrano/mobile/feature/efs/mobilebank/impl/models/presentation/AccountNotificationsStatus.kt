package ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation

import status.StatusAction as ButtonAction

import android.os.Parcelable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * Статус для подключения счета к уведомлениям в мобильном приложении.
 *
 * @property headerIconResId идентификатор иконки для заголовка.
 * @property headerAttrBackgroundColorResId идентификатор атрибута цвета фона заголовка.
 * @property headerText текст заголовка.
 * @property contentList элементы контента статуса.
 * @property buttonText текст кнопки действия.
 * @property buttonAction действие соответствующее условию.
 * @param isShowBackButton нужно ли отображать кнопку возврата.
 * @property phoneNumber номер телефона.
 * @property statusForMetrics статус, отправляемый в метрику.
 */
@Parcelize
public data class AccountNotificationsStatus(
    @JvmField @DrawableRes val headerIconResId: Int,
    @JvmField @AttrRes val headerAttrBackgroundColorResId: Int,
    @JvmField val headerText: String,
    @JvmField val contentList: List<AccountNotificationsStatusContentItem>,
    @JvmField val buttonText: String,
    val buttonAction: ButtonAction,
    val isShowBackButton: Boolean,
    val phoneNumber: String,
    val statusForMetrics: String?
) : Parcelable {
    // The names the status screen reads.
    val showBackButton: Boolean get() = isShowBackButton
    val metricScreenName: String? get() = statusForMetrics
}
