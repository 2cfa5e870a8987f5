package shimmer

import ru.melrano.mobile.core.view.TextShimmerLayout

/** Shows a field's shimmer while its data loads, and hides it once loaded. */
object DebtListConverter {
    @JvmStatic
    fun bindLoading(layout: TextShimmerLayout, loading: Boolean) {
        if (loading) layout.show() else layout.hide()
    }
}
