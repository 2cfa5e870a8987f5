package document

import tracking.TalroNexAnalytics

/** The documents of the proxies feature being signed, as its component hands them out. */
interface DocumentStore : TalroNexAnalytics
