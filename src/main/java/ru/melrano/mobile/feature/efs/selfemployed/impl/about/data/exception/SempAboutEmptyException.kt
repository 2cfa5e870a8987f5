package ru.melrano.mobile.feature.efs.selfemployed.impl.about.data.exception

import ru.melrano.mobile.core.exceptions.DataException

/**
 * Исключение возникающее в случае полученной пустой модели
 */
class SempAboutEmptyException: DataException()
