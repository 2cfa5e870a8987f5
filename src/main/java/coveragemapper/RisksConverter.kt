package coveragemapper

/** Turns a covered item's risks into the rows of its risks screen. */
class RisksConverter
