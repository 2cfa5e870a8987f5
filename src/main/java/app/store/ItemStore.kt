package app.store

import mainphonestate.PhoneState
import productstatus.ProductStatusResponse

/** Gives the main phone's state for the products of a status response. */
fun interface ItemStore {
    fun getItem(response: ProductStatusResponse): PhoneState
}
