package app.product

/** The answer of the product status request: the phones and their products. */
data class ProductStatusResponse(val phones: List<Map<String, String?>> = emptyList())
