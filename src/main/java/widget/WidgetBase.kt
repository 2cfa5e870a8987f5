package widget

/**
 * A workflow widget that a binding strategy ([binder.WidgetBinder]) can join to another one: a
 * widget that looks at another's value, or one whose value is looked at.
 */
interface WidgetBase
