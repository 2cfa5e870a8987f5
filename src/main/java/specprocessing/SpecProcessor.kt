package specprocessing

import spec.SpecProviders
import visitor.SpecVisitor

/** Processes the specs of [specProviders] with [visitor]. */
class SpecProcessor(val visitor: SpecVisitor, val specProviders: SpecProviders)
