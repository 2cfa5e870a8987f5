package model

/** How a saved penalty document is identified; [code] names the kind in requests. */
enum class DocumentType(val code: String) {
    ByNumber("number"),
    ByText("text"),
    ByCode("code"),
    BySupplierName("supplierName"),
    Unknown("unknown"),
}
