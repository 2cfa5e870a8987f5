package fnsapi

/** The tax-service document that the FNS document screen orders; its launcher passes it as "fns_document_type". */
enum class DocumentType {
    FnsCheque,
    FnsCertificate,
}
