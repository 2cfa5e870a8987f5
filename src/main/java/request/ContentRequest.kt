package request

/** The request a contract's content page is loaded for (the type its content loader is keyed by). */
interface ContentRequest
