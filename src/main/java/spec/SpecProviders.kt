package spec

/** The providers a [specprocessing.SpecProcessor] reads specs from; its callers call no member of it. */
interface SpecProviders
