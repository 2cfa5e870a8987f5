/*
 * Lists the document kinds, each written to JSON as its lowercase code.
 */
package app.bills.model

import com.fasterxml.jackson.annotation.JsonValue

enum class BillDocumentType(@field:JsonValue val code: String) {
    STS("sts"),
    VU("vu")
}
