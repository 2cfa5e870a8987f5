// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX lifecycle-viewmodel, served only as an AAR).
package androidx.lifecycle

/** Keeps one view model per key; [clear] clears them all. */
open class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        val old = map.put(key, viewModel)
        if (old != null && old !== viewModel) old.clear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun keys(): Set<String> = HashSet(map.keys)

    fun clear() {
        for (vm in map.values) vm.clear()
        map.clear()
    }
}
