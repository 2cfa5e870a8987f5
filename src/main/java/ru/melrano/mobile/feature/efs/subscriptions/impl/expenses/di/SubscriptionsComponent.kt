package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di

import app.products.filter.ProductSelectionRule
import expensesapi.ExpensesLauncher
import products.CardProduct
import ru.melrano.mobile.feature.efs.subscriptions.api.di.SubscriptionsApi
import semp.expenses.launcher.ExpensesLauncherImpl

/**
 * The subscriptions feature's API, registered with the expenses component: its launcher opens the
 * expenses screen on the screen asked for. The feature filters no products in this build.
 */
class SubscriptionsComponent : SubscriptionsApi {
    private val launcher = ExpensesLauncherImpl()

    override fun getDependencies(): ExpensesLauncher = launcher

    override fun getSubscriptionsFeature(): ProductSelectionRule = object : ProductSelectionRule {
        override fun allMatch(products: List<CardProduct>): Boolean = products.all(::matches)
        override fun matches(product: CardProduct): Boolean = true
    }
}
