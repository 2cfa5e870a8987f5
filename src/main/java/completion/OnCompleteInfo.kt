package completion

/** Tells a widget's presenter that its input is complete and may go to the workflow. */
class OnCompleteInfo
