package fnsinfo

/** Gives the tax-service information that the notifications screen shows. */
interface FnsInfoProvider
