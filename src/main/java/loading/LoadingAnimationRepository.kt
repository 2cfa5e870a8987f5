package loading

import ru.melrano.mobile.backend.BankBackend

/**
 * The custom loading animations that the back end names for the EFS screens (collection
 * "loadingAnimations": key and url). [requestLoading] loads them once; [getAnimation] gives the url
 * for a key, loading them first where that has not happened yet.
 */
class LoadingAnimationRepository {
    @Volatile
    private var animations: Map<String, String?>? = null

    suspend fun requestLoading() {
        load()
    }

    suspend fun getAnimation(key: String): String? = load()[key]

    private fun load(): Map<String, String?> =
        animations ?: BankBackend.records("loadingAnimations")
            .associate { (it["key"] ?: "") to it["url"] }
            .also { animations = it }
}
