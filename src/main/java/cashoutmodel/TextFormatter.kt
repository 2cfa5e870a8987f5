package cashoutmodel

/** The cash-out details and history the repository answers with; no caller reads a field of it yet. */
class TextFormatter
