package pins

/** The selection of a pin of the safe box map, as the pin adapter is given it. */
interface PinSelector
