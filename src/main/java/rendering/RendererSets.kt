package rendering

/** Makes a [RendererSet] of the given renderers. */
object RendererSets {
    @JvmStatic
    fun of(renderers: Set<steps.StepRenderer>): RendererSet = RendererSet(renderers)
}
