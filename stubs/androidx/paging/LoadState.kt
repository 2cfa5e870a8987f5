// Stand-in for androidx.paging.LoadState, LoadStates, LoadType and CombinedLoadStates (AndroidX paging,
// served only as an AAR).
package androidx.paging

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun toString(): String = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
        override fun equals(other: Any?): Boolean =
            other is NotLoading && endOfPaginationReached == other.endOfPaginationReached
        override fun hashCode(): Int = endOfPaginationReached.hashCode()
    }

    object Loading : LoadState(false) {
        override fun toString(): String = "Loading(endOfPaginationReached=false)"
    }

    class Error(val error: Throwable) : LoadState(false) {
        override fun toString(): String = "Error(endOfPaginationReached=false, error=$error)"
        override fun equals(other: Any?): Boolean = other is Error && error == other.error
        override fun hashCode(): Int = error.hashCode()
    }
}

enum class LoadType { REFRESH, PREPEND, APPEND }

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState) {
    fun modify(type: LoadType, state: LoadState): LoadStates = when (type) {
        LoadType.REFRESH -> copy(refresh = state)
        LoadType.PREPEND -> copy(prepend = state)
        LoadType.APPEND -> copy(append = state)
    }

    companion object {
        val IDLE = LoadStates(
            LoadState.NotLoading(false),
            LoadState.NotLoading(false),
            LoadState.NotLoading(false),
        )
    }
}

/**
 * Unlike AndroidX's CombinedLoadStates, there is no mediator here for RemoteMediator load states,
 * so refresh, prepend and append are simply the source states passed in.
 */
class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
)
