/*
 * Holds validation result types, a helper that reports which ParamKey fields a map contains, and a
 * fixed list of personal menu key strings.
 */
package app.validation2

import paramkeys.ParamKey
import paramresult.ParamMapResult

/**
 * Класс для валидации параметров
 */
internal class ParamMapValidation {

    /**
     * Результат валидации
     */
    internal sealed class ValidationResult {

        /**
         * Валидное значение
         */
        internal data class Valid(val validValue: String) : ValidationResult()

        /**
         * Невалидное значение и тип параметра
         */
        internal data class Invalid(
            val invalidValue: String?,
            val invalidValueType: ParamKey
        ) : ValidationResult()

        /**
         * Third result case, carrying no value or key; being an object, all uses share one
         * instance.
         */
        object Empty : ValidationResult()
    }

    /**
     * Возвращает результат проверки наличия ключей в карте
     */
    internal fun buildResult(map: HashMap<ParamKey, Any>): ParamMapResult {
        // Only key presence is checked, never the values. The second argument is true when any of
        // FIELD_C, FIELD_B or FIELD_A is present; for a map holding only FIELD_B the arguments are
        // false, true, false, true, false.
        return ParamMapResult(
            map.containsKey(ParamKey.FIELD_D),
            map.containsKey(ParamKey.FIELD_C)
                    || map.containsKey(ParamKey.FIELD_B)
                    || map.containsKey(ParamKey.FIELD_A),
            map.containsKey(ParamKey.FIELD_C),
            map.containsKey(ParamKey.FIELD_B),
            map.containsKey(ParamKey.FIELD_A)
        )
    }

    /**
     * Список ключей
     */
    internal val personalMenuKeys = listOf(
        "personalProfile",
        "autoSubscription",
        "voiceAssistant",
        "search",
        "transportshort",
        "Catalog - government",
        "governmentshort",
        "my operations",
        "PaymentsFines"
    )
}
