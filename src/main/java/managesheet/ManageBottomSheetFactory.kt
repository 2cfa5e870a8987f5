package managesheet

import android.content.Intent

/** Makes the intent of the screen that manages one phone of a card's notifications. */
fun interface ManageBottomSheetFactory {
    fun create(productId: Long, phoneNumber: String): Intent
}
