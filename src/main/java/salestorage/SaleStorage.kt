package salestorage

import android.app.Activity

/** Keeps the insurance sale flows and opens the one for a product, from [activity], with the link's arguments. */
interface SaleStorage {
    fun handle(activity: Activity, product: String, arguments: Map<String, String>)
}
