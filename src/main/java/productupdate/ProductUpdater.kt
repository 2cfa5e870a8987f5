package productupdate

import app.notificationstatus.FriendlyTextType
import productchoice.ProductState
import java.math.BigDecimal

/** Changes a product's notification settings: each update gives the product's state after it. */
interface ProductUpdater {
    suspend fun updateMinSum(decimal: BigDecimal): ProductState

    suspend fun updateAutoConnect(autoConnect: Boolean): ProductState

    suspend fun updateFriendlyTextType(friendlyTextType: FriendlyTextType): ProductState
}
