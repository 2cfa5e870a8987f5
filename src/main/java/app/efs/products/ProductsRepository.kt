package app.efs.products

/** The repository of the client's products that the EFS core hands to its features. */
interface ProductsRepository
