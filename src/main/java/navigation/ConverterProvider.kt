package navigation

/** Gives a feature's converters by the model class each one maps. */
interface ConverterProvider {
    fun createConverters(): MutableMap<Class<*>, Converter<*, *>>
}
