package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.data.exception

import ru.melrano.mobile.core.exceptions.DataException

/**
 * Ошибка пустого ответа на запрос регистрации многопозиционного чека
 */
internal class EfsSelfEmployedCreateNorneLixEmptyException : DataException()
