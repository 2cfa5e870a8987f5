package steps

import models.RenderModel

/**
 * Data for one numbered step; a null subtitle is rendered as empty text.
 */
data class StepRenderModel(
    override val title: String,
    override val subtitle: String?,
    val stepNumber: Int,
) : listitems.ListItemModel(title, subtitle), RenderModel {
    /** Step [covered] of [total], described by [info]. */
    constructor(total: Int, covered: Int, info: String) : this(info, "$covered / $total", covered)
}
