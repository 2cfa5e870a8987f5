package talronex.feature

/** Told by the shared-access navigator when it opens the proxies screen for a product. */
interface TalroNexFeature {
    fun onOpenWithParams()
}
