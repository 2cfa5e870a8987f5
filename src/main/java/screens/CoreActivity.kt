package screens

/** The app's screen that hosts a feature, as the self-employed navigators take it. */
typealias CoreActivity = host.HostContext
