/*
 * A DataException subtype with no state of its own, so callers can catch the empty tax-pay-info
 * condition separately by type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.data.exception

import ru.melrano.mobile.core.exceptions.DataException

class SempTaxPayInfoEmptyException : DataException()
