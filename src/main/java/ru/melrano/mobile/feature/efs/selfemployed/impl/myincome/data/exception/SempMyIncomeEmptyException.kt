package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.data.exception

import ru.melrano.mobile.core.exceptions.DataException

/**
 * A distinct DataException type for an empty "My income" answer (no address, a failed request or
 * an empty body), catchable on its own.
 */
class SempMyIncomeEmptyException : DataException()
