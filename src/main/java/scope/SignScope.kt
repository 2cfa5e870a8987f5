package scope

/** The scope of a document being signed, as the proxies component hands it to the signing screens. */
interface SignScope
