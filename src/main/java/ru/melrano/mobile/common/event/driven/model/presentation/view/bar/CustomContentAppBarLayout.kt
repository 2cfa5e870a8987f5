package ru.melrano.mobile.common.event.driven.model.presentation.view.bar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/**
 * An app bar whose content the screen's layout gives: its children are, in order, the toolbar, the
 * view shown when the bar is collapsed (a title) and the view shown when it is expanded (a header).
 */
class CustomContentAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    lateinit var toolbar: Toolbar
        private set
    lateinit var collapsedView: View
        private set
    lateinit var expandedView: View
        private set

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar = getChildAt(0) as Toolbar
        collapsedView = getChildAt(1)
        expandedView = getChildAt(2)
    }
}
