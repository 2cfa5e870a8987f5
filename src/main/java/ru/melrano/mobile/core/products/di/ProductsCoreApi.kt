package ru.melrano.mobile.core.products.di

import productsmanager.BankProductsManager

/** The feature API of the products core: the manager of the client's bank products. */
interface ProductsCoreApi {
    fun getSelreNoManager(): BankProductsManager
}
