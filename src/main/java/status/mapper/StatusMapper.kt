package status.mapper

/** Maps the workflow's status screens for the point-of-sale workflow. */
open class StatusMapper
