package mapper

/** Maps safe box data to what the map shows (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SafeBoxMapper
