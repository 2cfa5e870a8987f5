/*
 * Maps the Jackson content tree and its actions into domain objects, filling absent values with
 * empty defaults and converting Balance amounts to Money.
 */
package app.expenses

import domain.ExpensesContentDomain
import domain.NotificationAction
import kotlinx.collections.immutable.toImmutableMap
import ru.melrano.mobile.core.models.data.base.money.Money

/**
 * Missing parameters become an empty immutable map and a missing url becomes an empty string, so
 * the domain action never holds null for these.
 */
internal fun ExpensesAction.toDomain(): NotificationAction = NotificationAction(
    type = type,
    parameters = parameters.orEmpty().toImmutableMap(),
    url = url.orEmpty(),
)

/**
 * Recurses through fields and items. Missing strings become "", missing booleans become false, and
 * missing lists and maps become empty. subtitle, style, spelling, balance, sum and action stay
 * nullable.
 */
internal fun ExpensesContent.toDomainContent(): ExpensesContentDomain = ExpensesContentDomain(
    type = type,
    id = id.orEmpty(),
    image = image.orEmpty(),
    icon = icon.orEmpty(),
    iconTint = iconTint.orEmpty(),
    iconUrl = iconUrl.orEmpty(),
    title = title.orEmpty(),
    subtitle = if (subtitle != null) {
        subtitle
    } else {
        null
    },
    text = text.orEmpty(),
    description = description.orEmpty(),
    selected = selected ?: false,
    style = style,
    divider = divider ?: false,
    balance = balance?.toMoney(),
    sum = sum?.toMoney(),
    spelling = spelling,
    fields = fields?.map { it.toDomainContent() }.orEmpty(),
    items = items?.map { it.toDomainContent() }.orEmpty(),
    properties = properties ?: mapOf(),
    value = value ?: mapOf(),
    action = action?.toDomain(),
)

/**
 * Yields null when the currency cannot be resolved; otherwise amount is passed unchanged to the
 * factory.
 */
fun Balance.toMoney(): Money? {
    return moneyutils.CurrencyResolver.resolve(currency)?.let { moneyutils.MoneyFactory.create(it, amount) }
}
