package search

/** The search's suggestion helper, as the suggestion source holds it (nothing is called on it). */
interface SegmentTextUtils
