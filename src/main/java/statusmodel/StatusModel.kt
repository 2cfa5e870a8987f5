package statusmodel

/** Stand-in for a status widget's model, of a feature the first commit doesn't hold. */
class StatusModel(val text: String)
