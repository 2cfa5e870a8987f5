package alerts

/** The ready-made error alerts, under the name the self-employed registration calls them. */
typealias ErrorAlertDescriptions = AlertDescriptions
