package rendering

/** The step renderers that a feature's screens draw their workflow steps with. */
class RendererSet(val renderers: Set<steps.StepRenderer>)
