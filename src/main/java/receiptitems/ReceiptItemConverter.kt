package receiptitems

import converter.Converter

/** Turns one goods item of a receipt response into the receipt's item. */
fun interface ReceiptItemConverter : Converter<Any, Any>
