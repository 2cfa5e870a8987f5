package app.products.model

import ru.melrano.mobile.core.models.data.base.money.Money

/** An account, with its [number]. */
class AccountProduct(id: String, name: String, money: Money?, val number: String) : Product(id, name, money)
