package app.repository

import app.response.ProductStatusResponse

/** Where the last mobile bank answer about the client's products comes from. */
fun interface ProductStatusSource {
    fun getResponse(): ProductStatusResponse
}
