package steps

import models.RenderModel

/**
 * Data for one numbered step; a null subtitle is rendered as empty text.
 */
data class StepRenderModel(
    val title: String,
    val subtitle: String?,
    val stepNumber: Int,
) : RenderModel
