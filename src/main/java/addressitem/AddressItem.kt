package addressitem

import flatadapter.PayloadItem

/** A row that shows an address found by the search; its payload is the address object's payload. */
class AddressItem(payload: Any?) : PayloadItem(payload)
