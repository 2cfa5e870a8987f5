package app.mobilebank.api

/** A source of the client's product list for the mobile bank (its repository implements it). */
interface ProductListProvider
