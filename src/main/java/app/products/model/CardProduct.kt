package app.products.model

import ru.melrano.mobile.core.models.data.base.money.Money

/** A card, with its [number]. */
class CardProduct(id: String, name: String, money: Money?, private val number: String) : Product(id, name, money) {
    fun getNumber(): String = number
}
