package widgetpayload

/** What a widget binder hands on with a value change: a lookup request or a dictionary entry. */
interface WidgetPayload
