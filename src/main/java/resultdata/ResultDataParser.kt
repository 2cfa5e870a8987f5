package resultdata

/** The parser of the payment feature's workflow results, handed to its screens with the feature's dependencies. */
class ResultDataParser
