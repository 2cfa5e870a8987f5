package app.bill.list

/** The payload of the bill list page's response, as its response wrapper names it. */
typealias BillListPageInfoComboResponse = SempBillListPageInfoComboResponse
