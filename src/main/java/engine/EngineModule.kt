package engine

/** The module an [Engine] is built with; its callers call no member of it. */
interface EngineModule
