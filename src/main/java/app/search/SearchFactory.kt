package app.search

import androidx.lifecycle.LifecycleOwner

/** Makes the adapter of a constructor list: its [items], shown for the screen of [lifecycleOwner]. */
interface SearchFactory {
    fun create(items: List<*>?, lifecycleOwner: LifecycleOwner?): Any
}
