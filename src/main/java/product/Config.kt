package product

/** The service packages feature's configuration, which its inner API provides. */
interface Config
