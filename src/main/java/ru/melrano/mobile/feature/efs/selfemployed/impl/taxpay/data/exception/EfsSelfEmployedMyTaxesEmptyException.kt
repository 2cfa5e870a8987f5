/*
 * A DataException subtype that carries no message or extra state, so callers can tell this
 * empty-taxes condition apart from other data errors only by its type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.data.exception

import ru.melrano.mobile.core.exceptions.DataException

class EfsSelfEmployedMyTaxesEmptyException : DataException()
