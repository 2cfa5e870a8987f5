package app.convert

/** The [ValueConverter] the self-employed DI graph provides (AccountStateModule). */
class KeyValuePairConverter : ValueConverter
