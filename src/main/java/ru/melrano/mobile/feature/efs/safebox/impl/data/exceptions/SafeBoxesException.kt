package ru.melrano.mobile.feature.efs.safebox.impl.data.exceptions

import ru.melrano.mobile.core.exceptions.AppException

/**
 * Базовое исключение для сейфовых ячеек
 * @param message Системное сообщение
 * @property title Заголовок сообщения
 * @property text Понятное для пользователя сообщение
 * */
open class SafeBoxesException(message: String?, val title: String, val text: String) : AppException(message) {
}
