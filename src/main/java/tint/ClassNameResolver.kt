package tint

/** Resolves a tint named by the back end to the app's colour resource of that name. */
class ClassNameResolver {
    companion object {
        private val colors: Map<String, Int> by lazy {
            ru.melrano.mobile.R.color::class.java.fields.associate { it.name to it.getInt(null) }
        }

        /** The colour resource named [name] (case-insensitive); 0 when the app has none. */
        @JvmStatic
        fun resolveTint(name: String): Int = colors[name.lowercase()] ?: 0
    }
}
