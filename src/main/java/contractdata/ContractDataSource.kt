package contractdata

import android.app.Activity

/** Opens an insurance contract's screen by its id; the claim deep link calls it. */
interface ContractDataSource {
    fun open(activity: Activity, id: String, analyticSource: String?)
}
