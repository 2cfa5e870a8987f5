/*
 * Models the JSON payload of an about-service screen as a tree of immutable data classes that
 * Jackson builds through their annotated constructors. The root holds a header string, a table
 * section with main and extra functions, and a section of two action buttons. Main functions carry
 * three InfoItem texts, and extra functions carry two ActionButton entries. Each class ignores
 * unknown JSON keys on its own, and each overrides toString, so one call on the root renders the
 * whole tree on a single line.
 */
package app.about.service

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ignoring unknown keys applies to this class only, which is why every nested class repeats the
 * annotation; keys map by the JsonProperty names rather than the Kotlin names, so header is read
 * from about_service_header.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AboutScreenResponse @JsonCreator constructor(
        @JsonProperty("about_service_header") val header: String,
        @JsonProperty("table_section") val tableSection: TableSection,
        @JsonProperty("pdf_files_section") val pdfFileSection: PdsSection
) {
    /**
     * The printed label differs from the class name, so log text shows
     * SempAboutScreenResponseBean, and each nested value appears through its own override.
     */
    override fun toString(): String {
        return "SempAboutScreenResponseBean(header=$header, tableSection=$tableSection, pdfFileSection=$pdfFileSection)"
    }

    /**
     * Таблица возможностей сервиса.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class TableSection @JsonCreator constructor(
            @JsonProperty("main_functions") val mainFunctions: MainFunctions,
            @JsonProperty("more_functions") val moreFunctions: MoreFunctions
    ) {
        /**
         * Prints mainFunctions before moreFunctions, each through its own override.
         */
        override fun toString(): String {
            return "SempAboutScreenTableSectionBean(mainFunctions=$mainFunctions, moreFunctions=$moreFunctions)"
        }
    }

    /**
     * Основные функции сервиса.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MainFunctions @JsonCreator constructor(
            @JsonProperty("title") val title: String,
            @JsonProperty("elements") val elements: MainFunctionsElements
    ) {
        override fun toString(): String {
            return "SempAboutScreenMainFunctionsBean(title=$title, elements=$elements)"
        }
    }

    /**
     * Описание основных функций сервиса.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MainFunctionsElements @JsonCreator constructor(
            @JsonProperty("checks_text") val checksInfo: InfoItem,
            @JsonProperty("stats_text") val statsInfo: InfoItem,
            @JsonProperty("taxes_text") val taxesInfo: InfoItem
    ) {
        /**
         * Keys end in _text while properties end in Info, so checks_text fills checksInfo.
         */
        override fun toString(): String {
            return "SempAboutScreenMainFunctionsElementsBean(checksInfo=$checksInfo, statsInfo=$statsInfo, taxesInfo=$taxesInfo)"
        }
    }

    /**
     * Дополнительные функции.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MoreFunctions @JsonCreator constructor(
            @JsonProperty("title") val title: String,
            @JsonProperty("elements") val elements: MoreFunctionsElements
    ) {
        override fun toString(): String {
            return "SempAboutScreenMoreFunctionsBean(title=$title, elements=$elements)"
        }
    }

    /**
     * Описание дополнительных функций.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MoreFunctionsElements @JsonCreator constructor(
            @JsonProperty("products_button") val productsButton: ActionButton,
            @JsonProperty("autofiscal_button") val autofiscalButton: ActionButton
    ) {
        override fun toString(): String {
            return "SempAboutScreenMoreFunctionsElementsBean(productsButton=$productsButton, autofiscalButton=$autofiscalButton)"
        }
    }

    /**
     * Кнопки действий.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ActionButton @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("type") val type: String,
            @JsonProperty("params") val params: ButtonParams?
    ) {
        /**
         * Only params is nullable at this level, so a button whose params key is absent or null
         * still deserializes; icon, title and type are non-null Kotlin parameters, so a missing
         * one makes construction fail.
         */
        override fun toString(): String {
            return "Button(icon=$icon, title=$title, type=$type, params=$params)"
        }

        /**
         * Параметры кнопки действия.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class ButtonParams @JsonCreator constructor(
                @JsonProperty("urlId") val urlId: String?,
                @JsonProperty("uri") val uri: String?
        ) {
            /**
             * Both fields are nullable, so an empty params object yields ButtonParams(null, null),
             * printed as Params(urlId=null, uri=null).
             */
            override fun toString(): String {
                return "Params(urlId=$urlId, uri=$uri)"
            }
        }
    }

    /**
     * Секция с файлами в PDF.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PdsSection @JsonCreator constructor(
            @JsonProperty("offer_terms_button") val offerTermsButton: ActionButton,
            @JsonProperty("more_info_button") val moreInfoButton: ActionButton
    ) {
        /**
         * Both buttons reuse ActionButton, so they share its null rules and its Button(...) label.
         */
        override fun toString(): String {
            return "SempAboutScreenPdsSectionBean(offerTermsButton=$offerTermsButton, moreInfoButton=$moreInfoButton)"
        }
    }

    /**
     * Элемент с текстовым описанием возможностей сервиса (для основных функций сервиса).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class InfoItem @JsonCreator constructor(
            @JsonProperty("icon") val icon: String,
            @JsonProperty("title") val title: String,
            @JsonProperty("description") val description: String
    ) {
        /**
         * All three fields are required; with icon a, title b and description c this prints
         * SempAboutScreenInfoItemBean(icon=a, title=b, description=c).
         */
        override fun toString(): String {
            return "SempAboutScreenInfoItemBean(icon=$icon, title=$title, description=$description)"
        }
    }
}
