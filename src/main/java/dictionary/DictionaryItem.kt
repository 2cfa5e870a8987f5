package dictionary

import widgetpayload.WidgetPayload

/** An entry of a widget's dictionary, that a changed value is stored under. */
interface DictionaryItem : WidgetPayload
