package widget

/** A workflow widget that is an input field of its form. */
interface FieldWidget : WidgetBase
