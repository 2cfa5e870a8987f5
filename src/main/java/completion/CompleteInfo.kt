package completion

/** Tells a widget's presenter that the screen's form is being completed, so it checks and saves its value. */
class CompleteInfo
