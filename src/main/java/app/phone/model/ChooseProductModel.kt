package app.phone.model

/** The answer of the product choice: the products to choose from, or the error that came instead. */
interface ChooseProductModel
