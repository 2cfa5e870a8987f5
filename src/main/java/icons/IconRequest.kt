package icons

/** A request for an icon by name and variant: the same thing as [IconStyle], which the resolvers take. */
typealias IconRequest = IconStyle
