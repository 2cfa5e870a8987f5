package sellerstatus

import android.content.Context
import android.content.Intent
import tariffevents.TariffChangeResult

/** Makes the intent of the screen that shows how a tariff change ended. */
fun interface SellerStatusContract {
    fun createIntent(context: Context, result: TariffChangeResult): Intent
}
