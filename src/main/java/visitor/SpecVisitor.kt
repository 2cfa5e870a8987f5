package visitor

/** Visits the specs a [specprocessing.SpecProcessor] processes; its callers call no member of it. */
interface SpecVisitor
