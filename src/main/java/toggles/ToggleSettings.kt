package toggles

import android.content.Context
import java.io.InputStream
import java.util.Properties

/**
 * The feature toggle values the app ships with, read from its raw resource `feature_toggles`
 * (a properties file, NAME=true|false). The Application loads it once at start.
 */
object ToggleSettings {
    private const val RESOURCE_NAME = "feature_toggles"

    @Volatile
    private var values: Map<String, String> = emptyMap()

    /** Reads the settings file that ships in the app's resources. */
    @JvmStatic
    fun load(context: Context) {
        val id = context.resources.getIdentifier(RESOURCE_NAME, "raw", context.packageName)
        if (id == 0) {
            values = emptyMap()
            return
        }
        context.resources.openRawResource(id).use { load(it) }
    }

    @JvmStatic
    fun load(input: InputStream) {
        val properties = Properties()
        properties.load(input.reader(Charsets.UTF_8))
        values = properties.stringPropertyNames().associateWith { properties.getProperty(it).trim() }
    }

    /** Sets one value (tests, debug screens). */
    @JvmStatic
    @Synchronized
    fun set(name: String, value: String) {
        values = values + (name to value)
    }

    @JvmStatic
    fun value(name: String): String? = values[name]

    /** The toggle's value from the file, or [defaultValue] where the file does not set it. */
    @JvmStatic
    fun isEnabled(name: String, defaultValue: Boolean): Boolean =
        values[name]?.toBooleanStrictOrNull() ?: defaultValue
}
