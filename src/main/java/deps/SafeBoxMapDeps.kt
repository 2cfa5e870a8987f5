package deps

/** The outside dependencies of the safe box map feature (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SafeBoxMapDeps
