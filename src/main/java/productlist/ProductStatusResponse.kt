package productlist

/**
 * The mobile bank's answer about the client's products (his profile, cards and accounts with their
 * phones), under the package the entry point's builder imports it from.
 */
typealias ProductStatusResponse = productstatus.ProductStatusResponse
