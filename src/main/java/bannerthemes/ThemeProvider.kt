package bannerthemes

/** The design-system theme of a banner, under the package the statements' calendar sheet imports it from. */
typealias ThemeProvider = theme.ThemeProvider
