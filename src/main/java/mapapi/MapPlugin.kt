package mapapi

/** The shared map api a map feature (ElriVexApi) hands out; its callers read no member of it yet. */
interface MapPlugin
