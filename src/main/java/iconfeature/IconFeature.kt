package iconfeature

/** The icon resolvers of a widget's screen, under the name the phone cell presenter reads. */
typealias IconFeature = resolvers.ResolverFactory
