package requests

/** The body of a request that a data source sends to the bank. */
interface RequestModel
