/*
 * A FrameLayout that inflates the bindings-list layout into itself and exposes its RecyclerView.
 * The layout must contain rvBindings; otherwise the assignment to the non-null recyclerView
 * property throws.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.widgets.bindingslist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.melrano.mobile.feature.efs.taldavel.impl.R

internal class BindingsListView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    val recyclerView: RecyclerView

    init {
        inflate(
            context,
            R.layout.widget_taldavel_bindings_list,
            this
        )
        recyclerView = findViewById(R.id.rvBindings)
    }
}
