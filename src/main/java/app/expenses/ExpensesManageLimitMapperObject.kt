package app.expenses

import domain.ExpensesManageLimitDomain

/** A limit's page as the domain reads it, for callers that map through a function reference. */
object ExpensesManageLimitMapper {
    fun toDomain(body: ExpensesManageLimitBody): ExpensesManageLimitDomain = body.toDomain()
}
