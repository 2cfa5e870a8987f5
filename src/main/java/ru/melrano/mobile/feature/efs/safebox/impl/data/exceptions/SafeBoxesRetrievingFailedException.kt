package ru.melrano.mobile.feature.efs.safebox.impl.data.exceptions

/**
 * Исключение для ошибок на уровне получения сейфовых ячеек
 * */
class SafeBoxesRetrievingFailedException :
    SafeBoxesException(
        message = "Safe Boxes Retrieving Failed Exception",
        title = "",
        text = "",
    )
