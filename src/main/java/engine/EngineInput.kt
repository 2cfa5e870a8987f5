package engine

/** What an [Engine] runs on; its callers call no member of it. */
interface EngineInput
