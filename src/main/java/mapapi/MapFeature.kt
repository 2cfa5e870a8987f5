package mapapi

/** The map feature entry a map feature api (ElriVexApi) hands out; its callers read no member of it yet. */
interface MapFeature
