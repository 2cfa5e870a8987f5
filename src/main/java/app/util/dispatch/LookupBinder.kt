package app.util.dispatch

import lookupresult.LookupRequest

/** A binder that keeps a looked-up value as the result of the look-up it answers. */
interface LookupBinder {
    fun storeLookupResult(value: String, request: LookupRequest)
}
