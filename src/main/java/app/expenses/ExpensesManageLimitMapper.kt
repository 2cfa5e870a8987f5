/*
 * Converts both body lists into domain content, turning a missing list into an empty one.
 */
package app.expenses

import domain.ExpensesManageLimitDomain

internal fun ExpensesManageLimitBody.toDomain(): ExpensesManageLimitDomain = ExpensesManageLimitDomain(
    content = content?.map { it.toDomainContent() }.orEmpty(),
    bottom = bottom?.map { it.toDomainContent() }.orEmpty(),
)
