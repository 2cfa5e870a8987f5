package app.product

/** One of the client's products, as the product list manager holds them by class. */
interface Product
