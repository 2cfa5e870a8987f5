/*
 * Turns widget events and form fields into analytics sources. A widget event is chosen by its
 * type: EXIT gives FallbackSource; NEXT, WORKFLOW and DEEPLINK build data objects from the
 * widget's property map; any other type gives NullSource. Parameters arrive as "key=value" strings
 * split at the first '='. A form field carries all its settings in such strings: its eventType
 * entry, or the caller's default, picks the event, and keys with a prefix are grouped with the
 * prefix removed.
 */
package app.parsing

import analytics.event.DeeplinkEventData
import analytics.event.FallbackSource
import analytics.event.NextEventData
import analytics.event.NullSource
import analytics.event.ParameterSource
import analytics.event.SourceBase
import analytics.event.WorkflowEventData
import api.form.FormField
import api.form.WidgetEvent
import api.form.WidgetResponse

/**
 * Маппер преобразования событий виджетов в аналитические события
 */
class WidgetEventMapper {
    /** The property key that names a widget's analytics event. */
    val yandexMetricaNameKey = "yandexMetricaName"

    /**
     * Every event is mapped before the first is taken, so the result equals
     * allEventActions(...).firstOrNull(). It is null when the events list is null or empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun firstEventAction(widgetResponse: WidgetResponse): SourceBase? =
        widgetResponse.events?.map { toEventAction(it, widgetResponse.properties) }?.firstOrNull()

    /**
     * Основной метод маппинга событий
     */
    fun toEventAction(event: WidgetEvent?, map: Map<String, Any?>?): SourceBase =
        when (event?.type) {

            "EXIT" -> {
                // EXIT ignores the property map. Matching is exact and case-sensitive, so a null
                // event, a null type or "next" all reach NullSource. NEXT prefers targetId over
                // screenId, and DEEPLINK turns "&amp;" back into "&" and trims the result.
                FallbackSource
            }

            "NEXT" -> NextEventData(
                screenId = map?.getMapItem(key = "targetId") ?: map?.getMapItem(key = "screenId"),
                analyticName = map?.getMapItem(key = "yandexMetricaName"),
                params = getMapParam(key = "params", map = map),
                analyticParams = getMapParam(key = "analyticParams", map = map)
            )

            "WORKFLOW" -> WorkflowEventData(
                workflowName = map?.getMapItem(key = "workflowName"),
                workflowPath = map?.getMapItem(key = "workflowPath"),
                workflowParams = getMapParam(key = "workflowParams", map = map),
                analyticName = map?.getMapItem(key = "yandexMetricaName"),
                analyticParams = getMapParam(key = "analyticParams", map = map)
            )

            "DEEPLINK" -> DeeplinkEventData(
                uri = map?.getMapItem(key = "deepLink")?.replace("&amp;", "&")?.trim(),
                analyticName = map?.getMapItem(key = "yandexMetricaName"),
                analyticParams = getMapParam(key = "analyticParams", map = map)
            )

            else -> NullSource
        }

    /**
     * Any non-null value is stringified, so a numeric targetId of 42 becomes "42". A missing key
     * or a null value gives null, which is what lets NEXT fall back from targetId to screenId.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.getMapItem(key: String): String? =
        get(key)?.toString()

    /**
     * Извлечение параметров из карты
     */
    @Suppress("UNCHECKED_CAST")
    fun getMapParam(key: String, map: Map<String, Any?>?): Map<String, String> =
        (map?.get(key) as? List<String>)
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { param ->
                param.split("=", limit = 2)
                    .takeIf { it.size == 2 }
                    ?.let { it[0] to it[1] }
            }
            ?.toMap()
            ?: emptyMap()

    /**
     * Извлекает параметры событий из анализируемых карт из формы
     */
    fun toActionInfo(field: FormField, defaultEventType: String): ParameterSource? =
        field.values
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull {
                // Only the first '=' splits, so "path=a=b" gives key "path" and value "a=b". A
                // string with no '=' is dropped, and a later duplicate key overwrites an earlier
                // one. getMapParam splits its list the same way, but returns an empty map when the
                // value is absent, empty or not a list.
                it.split("=", limit = 2)
                    .takeIf { parts -> parts.size == 2 }
                    ?.let { parts -> parts[0] to parts[1] }
            }
            ?.toMap(LinkedHashMap())
            ?.let { params ->
                val rawAction = params["yandexMetricaName"]?.toString()
                // A field-supplied eventType overrides the default. For example, values
                // ["eventType=DEEPLINK", "deepLink= abc "] with default NEXT give a
                // DeeplinkEventData whose uri is "abc".
                val eventType = params["eventType"] ?: defaultEventType
                // An unknown type gives null, as does a null or empty values list. NEXT uses the
                // field's own id when targetId is absent. filterByPrefix keeps insertion order, so
                // "param-id=7" becomes params {id=7}, and keys that become equal after stripping
                // keep the later value.
                when (eventType) {
                    "NEXT" -> NextEventData(
                        screenId = params["targetId"] ?: field.id,
                        analyticName = rawAction,
                        params = params.filterByPrefix(prefix = "param-"),
                        analyticParams = params.filterByPrefix(prefix = "analyticParam-")
                    )

                    "WORKFLOW" -> WorkflowEventData(
                        workflowName = params["workflowName"],
                        workflowPath = params["workflowPath"],
                        workflowParams = params.filterByPrefix(prefix = "workflowParam-"),
                        analyticName = rawAction,
                        analyticParams = params.filterByPrefix(prefix = "analyticParam-")
                    )

                    "DEEPLINK" -> DeeplinkEventData(
                        uri = params["deepLink"]?.toString()?.trim()?.toString(),
                        analyticName = rawAction,
                        analyticParams = params.filterByPrefix(prefix = "analyticParam-")
                    )

                    else -> null
                }
            }

    /**
     * Генерация списка событий для виджете
     */
    @Suppress("UNCHECKED_CAST")
    fun allEventActions(widgetResponse: WidgetResponse): List<SourceBase> =
        widgetResponse.events
            ?.map { toEventAction(it, widgetResponse.properties) }
            ?: emptyList()

    /** The same list, for callers that read it on the response inside `with(mapper)`. */
    @JvmName("allEventActionsOf")
    fun WidgetResponse.allEventActions(): List<SourceBase> = allEventActions(this)

    /**
     * Оставляет поля с префиксом и удаляет префикс из их ключей
     */
    fun <V> LinkedHashMap<String, V>.filterByPrefix(prefix: String): LinkedHashMap<String, V> =
        filterKeys { it.startsWith(prefix) }
            .mapKeysTo(LinkedHashMap()) { it.key.removePrefix(prefix) }
}
