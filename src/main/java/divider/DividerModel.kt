package divider

/** A divider row between a loan screen's blocks: it carries nothing, its layout draws the line. */
class DividerModel
