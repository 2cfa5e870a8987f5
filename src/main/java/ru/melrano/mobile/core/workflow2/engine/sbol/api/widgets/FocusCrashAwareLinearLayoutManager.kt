package ru.melrano.mobile.core.workflow2.engine.sbol.api.widgets

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The linear layout manager of the workflow screens' widget lists (vertical unless [orientation] says
 * otherwise): a focus search that fails inside the list leaves the focus where it is instead of
 * crashing the screen.
 */
open class FocusCrashAwareLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
) : LinearLayoutManager(context, orientation, false) {

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? =
        runCatching { super.onInterceptFocusSearch(focused, direction) }.getOrNull()

    override fun onFocusSearchFailed(
        focused: View,
        direction: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): View? =
        runCatching { super.onFocusSearchFailed(focused, direction, recycler, state) }.getOrDefault(focused)
}
