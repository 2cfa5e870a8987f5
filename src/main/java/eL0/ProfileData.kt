package eL0

/** The sub-flow starter under its minified name. */
typealias ProfileData = subflow.ClientsListResponse
