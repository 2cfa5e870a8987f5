package documentsapi

/** The documents feature's API, as the insurance contract details' dependencies hold it. */
interface DocumentsApi
