package requisitesapi

import android.app.Activity
import searchentry.Amount
import searchsource.SearchSource

/** The component the search-by-requisites feature's API hands out. */
interface SearchByRequisitesComponent {
    /** Opens the requisites search from [activity], entered from [entryPoint] with [source], prefilled with [innOrAccount] when given. */
    fun openSearch(activity: Activity, entryPoint: Amount, source: SearchSource, innOrAccount: String?)
}
