package ru.melrano.mobile.common.insurance.data.exception

import ru.melrano.mobile.core.efs.models.data.ErrorDetails
import ru.melrano.mobile.core.exceptions.DataException

/** The insurance back end answered with an error: its code, title and text. */
class EfsInsuranceServerException(val errorInfo: ErrorDetails?) :
    DataException(errorInfo?.let { "${it.code}: ${it.title} ${it.text}" } ?: "Insurance server error") {

    /** The error, under the name the document screens read. */
    val errorResponse: ErrorDetails? get() = errorInfo

    /** The error, under the name the alerts read. */
    val errorProfile: ErrorDetails? get() = errorInfo
}
