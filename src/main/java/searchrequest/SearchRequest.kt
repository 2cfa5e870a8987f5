package searchrequest

/** A catalogue search request: the one kind of data a resource provider is made from. */
typealias SearchRequest = projects.ProjectData
