package app.products.model

import ru.melrano.mobile.core.models.data.base.money.Money

/** A product of the client that can be chosen from a list: its id, name and balance (null when unknown). */
abstract class Product(val id: String, private val name: String, private val money: Money?) {
    fun getName(): String = name

    fun getMoney(): Money? = money
}
