package app.sheets.screens

/** A screen that opens as a bottom sheet. */
interface SheetScreen
