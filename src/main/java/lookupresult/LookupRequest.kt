package lookupresult

import widgetpayload.WidgetPayload

/** The look-up that a looked-up value answers. */
interface LookupRequest : WidgetPayload
