/*
 * Empty DataException subtype, visible only inside its module, with no fields.
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.models.data.exceptions

import ru.melrano.mobile.core.exceptions.DataException

internal class LoanDetailsExceptions : DataException()
