/*
 * Linear layout manager for lists with text inputs that keeps focus in place when a focus search
 * starts from an EditText.
 */
package ru.melrano.mobile.feature.efs.salary.widget.impl.workflow2.widget.qualavel.adapter

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Убираем возможность перескакивать фокус на другие блоки при нажатии next клавиатуры
 */
internal class SalaryCommonNoNextFocusLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Returning the focused EditText ends the search on itself, so the keyboard's next action does
     * not move focus to another item. Other views search as usual.
     */
    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        return when (focused) {
            is EditText -> focused
            else -> super.onInterceptFocusSearch(focused, direction)
        }
    }
}
