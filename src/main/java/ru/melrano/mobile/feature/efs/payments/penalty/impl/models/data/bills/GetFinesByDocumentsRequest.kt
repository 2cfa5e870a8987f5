/*
 * Builds the JSON body that asks for fines by a list of documents. Jackson reads each value
 * through its getter, so every document is written as an object with a "type" and a "value" field.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.bills

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Запрос на получение штрафов по списку документов
 */
internal data class GetFinesByDocumentsRequest(
    @get:JsonProperty("documents")
    val documents: List<Document>,
) {
    sealed class Document {
        @get:JsonProperty("type")
        abstract val type: String

        /**
         * For example, DriverDocument("AB12") is written with type "driver" and value "AB12".
         */
        data class DriverDocument(
            @get:JsonProperty("value")
            val value: String,
        ) : Document() {
            /**
             * The type is fixed by the subclass and is not a constructor parameter, so it is left
             * out of equals, hashCode and copy.
             */
            override val type: String = TYPE_DRIVER

            /**
             * Replaces the data-class default so the log output shows only the value.
             */
            override fun toString() = "Driver(value=$value)"
        }

        data class StsDocument(
            @get:JsonProperty("value")
            val value: String,
        ) : Document() {
            override val type: String = TYPE_STS

            override fun toString() = "Sts(value=$value)"
        }
    }

    /**
     * The nested document classes may read these private constants because they sit inside this
     * class.
     */
    private companion object {
        const val TYPE_DRIVER = "driver"
        const val TYPE_STS = "sts"
    }

}
