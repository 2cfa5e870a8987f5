package productmodel

/** What a product's notifications cost now; no caller reads a field of it yet. */
class CurrentCostInfo
