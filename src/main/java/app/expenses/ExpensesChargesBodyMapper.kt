/*
 * Converts the body to a DomainBody, turning a null onboarding list into an empty list and a null
 * main screen into DomainMain().
 */
package app.expenses

import domain.DomainBody
import domain.DomainContent
import domain.DomainMain

fun ExpensesChargesBody.toDomainBody(): DomainBody {
    val domainOnboarding: List<DomainContent> =
        onboarding?.map { it.toDomainContent() } ?: emptyList()

    val domainMainScreen: DomainMain =
        mainScreen?.toDomainMain() ?: DomainMain()

    return DomainBody(
        onboarding = domainOnboarding,
        mainScreen = domainMainScreen
    )
}
