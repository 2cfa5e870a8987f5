package filter

/** The filter of safe box offices on the map (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SafeBoxFilter
