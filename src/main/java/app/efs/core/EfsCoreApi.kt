package app.efs.core

import app.efs.products.ProductsRepository
import app.efs.service.EfsService

/** The feature API of the EFS core: its request service and products repository. */
interface EfsCoreApi {
    fun getEfsService(): EfsService
    fun getProductsRepository(): ProductsRepository
}
