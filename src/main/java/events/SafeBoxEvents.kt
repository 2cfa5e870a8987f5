package events

/** The events the safe box map feature sends (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface SafeBoxEvents
