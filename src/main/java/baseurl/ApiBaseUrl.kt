package baseurl

/** The base address of a back-end API, which its client is made with. */
interface ApiBaseUrl
