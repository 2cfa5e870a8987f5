package app.widget.action

/** An action a widget runs when it is clicked. */
interface WidgetAction
