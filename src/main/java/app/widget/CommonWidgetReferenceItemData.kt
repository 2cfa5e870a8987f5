package app.widget

/** The data every reference item carries beside its properties (its id, source and context). */
interface CommonWidgetReferenceItemData
