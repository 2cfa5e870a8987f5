package ru.melrano.mobile.feature.efs.notifications.impl.presentations.wf2

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager for the footer widgets that does not scroll vertically.
 */
class GovernmentFooterLayoutManager protected constructor() : LinearLayoutManager(null) {

    /**
     * Returning false means RecyclerView never scrolls this footer vertically.
     */
    override fun canScrollVertically(): Boolean = false
}
