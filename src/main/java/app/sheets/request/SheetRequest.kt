package app.sheets.request

/** A request to open a sheet, with the [options] it opens with. */
class SheetRequest(val options: Any?)
