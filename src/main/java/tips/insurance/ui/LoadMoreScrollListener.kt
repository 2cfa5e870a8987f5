/*
 * On every scroll event it first reports list scrolling to the fragment's view model. It then
 * checks whether the last visible position has reached the adapter's item count. Whether a retry
 * on the pager fires depends on two refs shared with the creator: the wasAtEnd flag and the
 * current load state.
 */
package tips.insurance.ui

import I7.J

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

import screen.flow.Event
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment

/**
 * The Ref holders let this listener and the code that created it read and write the same flag and
 * load state.
 */
class LoadMoreScrollListener(
    val fragment: TipsSearchFragment,
    val wasAtEnd: Ref.BooleanRef,
    val loadState: Ref.ObjectRef<J>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.viewModel
        viewModel.onEvent(Event.OnListScrollInUse)

        // This cast throws if the RecyclerView is given any layout manager other than a
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val searchInput = fragment.getSearchInput()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = searchInput.itemCount

        // Retries once per arrival at the end of the list; leaving the end re-arms it.
        if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == totalItemCount && totalItemCount > 0) {
            // The retry goes ahead only if the end was newly reached and the load state is a J.c;
            // clearing the flag first stops repeated scroll events at the end from calling N
            // again.
            if (wasAtEnd.element && loadState.element is J.c) {
                wasAtEnd.element = false
                val paging = searchInput.b
                val pager = paging.f
                pager.d?.N()
            }
        } else {
            wasAtEnd.element = true
        }
        // The base scroll handling runs after the paging check.
        super.onScrolled(recyclerView, dx, dy)
    }
}
