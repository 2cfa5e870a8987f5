package map

/** The view model of the safe box office map (ElriVexInnerApi hands it out); its callers read no member of it yet. */
interface MapViewModel
