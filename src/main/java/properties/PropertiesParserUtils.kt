package properties

/** Parses the properties of a loan's workflow fields; the loans' common API hands out one. */
interface PropertiesParserUtils
