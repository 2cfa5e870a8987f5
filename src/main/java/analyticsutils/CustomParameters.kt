package analyticsutils

/** The custom launch parameters given as two key/value pairs; a pair with a null key or value is left out. */
fun customParametersOf(key1: String?, value1: String?, key2: String?, value2: String?): Map<String, String> =
    listOf(key1 to value1, key2 to value2)
        .filter { (key, value) -> key != null && value != null }
        .associate { (key, value) -> key!! to value!! }
