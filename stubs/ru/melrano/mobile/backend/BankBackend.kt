// Stand-in for the bank's back end (its workflow service and the records the workflows change),
// which can't be had: it runs in process, keeps its data in memory, seeded from workflows.json
// shipped beside it, and answers each request from that data and the request.
package ru.melrano.mobile.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

/** One field of a step as the back end describes it; [error] is set when a submit refused its value. */
data class BackendField(
    val id: String,
    val title: String?,
    val type: String?,
    val value: String?,
    val description: String?,
    val required: Boolean,
    val readonly: Boolean,
    val requiredMessage: String?,
    val pattern: String?,
    val patternMessage: String?,
    val referenceId: String?,
    val properties: Map<String, String>,
    val error: String? = null,
)

/** An event a widget offers (a button); [name] goes back with the submit. */
data class BackendEvent(val name: String, val title: String?, val type: String?, val uri: String? = null)

data class BackendWidget(
    val id: String?,
    val type: String?,
    val title: String?,
    val description: String?,
    val fields: List<BackendField>,
    val events: List<BackendEvent>,
    val properties: Map<String, String>,
)

/** One step of a workflow: a screen of widgets. */
data class BackendStep(val name: String, val title: String?, val widgets: List<BackendWidget>)

/**
 * The back end's answer: the process id, the flow, the step to show (null once the flow ended), its
 * [status] (RUNNING, or the end status such as SUCCESS), the end [result] and the errors by field id.
 */
data class BackendAnswer(
    val pid: String?,
    val flow: String,
    val step: BackendStep?,
    val status: String,
    val result: String? = null,
    val errors: Map<String, String> = emptyMap(),
    val values: Map<String, String?> = emptyMap(),
)

object BankBackend {

    const val RUNNING = "RUNNING"
    const val ERROR = "ERROR"

    private const val DATA_FILE = "workflows.json"

    private class Process(val pid: String, val flow: String, val definition: JsonNode) {
        var stepIndex = 0
        val values = LinkedHashMap<String, String?>()
        var status = RUNNING
        /** The end's text when the process ended otherwise than its workflow describes (null: the workflow's `result`). */
        var result: String? = null
    }

    private val mapper = ObjectMapper()
    private var workflows: JsonNode = mapper.createObjectNode()
    private val records = LinkedHashMap<String, MutableList<MutableMap<String, String?>>>()
    private val processes = LinkedHashMap<String, Process>()
    private var nextPid = 1

    init {
        reset()
    }

    /** Drops every process and change, and reads the data file again. */
    @JvmStatic
    @Synchronized
    fun reset() {
        val root = BankBackend::class.java.getResourceAsStream(DATA_FILE)?.use { mapper.readTree(it) }
            ?: mapper.createObjectNode()
        workflows = root.path("workflows")
        records.clear()
        processes.clear()
        nextPid = 1
        root.path("records").fields().forEach { (collection, rows) ->
            records[collection] = rows.map { row -> row.fields().asSequence().associate { it.key to it.value.asTextOrNull() }.toMutableMap() }
                .toMutableList()
        }
    }

    /** The names of the workflows the data file describes. */
    @JvmStatic
    fun workflowNames(): List<String> = workflows.fieldNames().asSequence().toList()

    /**
     * Starts [flow] with the request's [values]: answers the first step, its fields filled from the
     * values, or an ERROR status when no such workflow exists.
     */
    @JvmStatic
    @Synchronized
    fun start(flow: String, values: Map<String, String?>): BackendAnswer {
        val definition = workflows.get(flow)
            ?: return BackendAnswer(null, flow, null, ERROR, result = "Unknown workflow: $flow")
        val process = Process("pid-${nextPid++}", flow, definition)
        process.values.putAll(values)
        lookUp(definition, process.values)
        processes[process.pid] = process
        return answer(process)
    }

    /**
     * Submits the current step of process [pid] with [values] and the [event] pressed. A required
     * field left empty, or a value not matching its pattern, comes back as that field's error on the
     * same step; otherwise the process moves on to the next step, or ends with the workflow's status
     * and applies the changes it describes. A "back" event returns to the previous step.
     */
    @JvmStatic
    @Synchronized
    fun submit(pid: String, event: String?, values: Map<String, String?>): BackendAnswer {
        val process = processes[pid]
            ?: return BackendAnswer(pid, "", null, ERROR, result = "Unknown process: $pid")
        if (process.status != RUNNING) return answer(process)
        process.values.putAll(values)
        val steps = process.definition.path("steps")
        if (event == "back") {
            if (process.stepIndex > 0) process.stepIndex--
            return answer(process)
        }
        val step = steps.get(process.stepIndex)
        // A chosen option (an event named after one of a field's choices) fills that field and stays on the step.
        val chosen = step.path("widgets").flatMap { it.path("fields") }.firstOrNull { event != null && event in choices(it) }
        if (chosen != null) {
            process.values[chosen.path("id").asText()] = event
            return answer(process)
        }
        val errors = LinkedHashMap<String, String>()
        step.path("widgets").forEach { widget ->
            widget.path("fields").forEach { field ->
                val id = field.path("id").asText()
                val value = process.values[id]
                if (field.path("required").asBoolean(false) && value.isNullOrBlank()) {
                    errors[id] = field.path("requiredMessage").asTextOrNull() ?: "Fill in the field"
                } else if (!value.isNullOrBlank() && field.hasNonNull("pattern") &&
                    !Regex(field.path("pattern").asText()).matches(value)
                ) {
                    errors[id] = field.path("patternMessage").asTextOrNull() ?: "Invalid value"
                }
            }
        }
        if (errors.isNotEmpty()) return answer(process, errors)
        if (process.stepIndex + 1 < steps.size()) {
            process.stepIndex++
        } else {
            finish(process)
        }
        return answer(process)
    }

    /** The current answer of process [pid] (for restoring a screen). */
    @JvmStatic
    @Synchronized
    fun state(pid: String): BackendAnswer? = processes[pid]?.let { answer(it) }

    /**
     * The records of [collection] (phones, receipts...) as workflows and the seed left them; the
     * self-employed menu's widgets come with their figures from the records ([withFigures]).
     */
    @JvmStatic
    @Synchronized
    fun records(collection: String): List<Map<String, String?>> =
        records[collection].orEmpty().map { row ->
            LinkedHashMap(row).also { if (collection == "sempMenu") it["widgets"] = it["widgets"]?.let(::withFigures) }
        }

    /** Adds a record to [collection] (for requests outside workflows that create one). */
    @JvmStatic
    @Synchronized
    fun addRecord(collection: String, record: Map<String, String?>) {
        records.getOrPut(collection) { mutableListOf() }.add(LinkedHashMap(record))
    }

    /** Sets [changes] on the records of [collection] whose [key] is [value] (for requests outside workflows that change one). */
    @JvmStatic
    @Synchronized
    fun updateRecord(collection: String, key: String, value: String, changes: Map<String, String?>) {
        records[collection].orEmpty().filter { it[key] == value }.forEach { it.putAll(changes) }
    }

    /**
     * A workflow that names a `lookup` (a collection and its key field) starts with the values of
     * the record whose key the request gives (an operation's details for its document id), or, where
     * it gives none, of the first record holding the lookup's `unkeyed` values (the tax still due); the
     * request's own values stay.
     */
    private fun lookUp(definition: JsonNode, values: MutableMap<String, String?>) {
        val lookup = definition.path("lookup")
        if (lookup.isMissingNode) return
        val key = lookup.path("key").asText()
        val wanted = values[key]
        val unkeyed = lookup.path("unkeyed").textMap()
        if (wanted == null && unkeyed.isEmpty()) return
        val record = records[lookup.path("collection").asText()].orEmpty()
            .firstOrNull { row -> if (wanted != null) sameValue(key, row[key], wanted) else unkeyed.all { row[it.key] == it.value } } ?: return
        record.forEach { (name, value) -> values.putIfAbsent(name, value) }
    }

    private fun finish(process: Process) {
        val definition = process.definition
        // A workflow that creates a record names the value that gets its new id: one past the highest there.
        val newId = definition.path("newId")
        if (!newId.isMissingNode) {
            val name = newId.path("name").asText()
            val highest = records[newId.path("collection").asText()].orEmpty().mapNotNull { it[name]?.toLongOrNull() }.maxOrNull() ?: 0L
            process.values[name] = (highest + 1).toString()
        }
        // A workflow that starts a term names the value that gets its last day: the days from today, today counting as the first.
        val termEnd = definition.path("termEnd")
        if (!termEnd.isMissingNode) {
            val days = process.values[termEnd.path("days").asText()]?.toLongOrNull() ?: 0L
            process.values[termEnd.path("name").asText()] = java.time.LocalDate.now().plusDays(days - 1).toString()
        }
        definition.path("effects").forEach { effect ->
            val collection = effect.path("collection").asText()
            val record = effect.path("record").fields().asSequence()
                .associate { it.key to substitute(it.value.asText(), process.values) }
            val rows = records.getOrPut(collection) { mutableListOf() }
            when (effect.path("action").asText("add")) {
                "add" -> rows.add(record.toMutableMap())
                // A remove or an update that finds no record ends the workflow with an error, and nothing further is changed.
                "remove" -> if (!rows.removeAll { row -> record.all { (k, v) -> sameValue(k, row[k], v) } }) {
                    process.status = ERROR
                    process.result = "No record to remove in $collection: " + record.entries.joinToString { "${it.key} ${it.value}" }
                    return
                }
                "update" -> {
                    val key = effect.path("key").asText()
                    val (matching, others) = rows.partition { sameValue(key, it[key], record[key]) }
                    if (matching.isEmpty()) {
                        process.status = ERROR
                        process.result = "No record to update in $collection: $key ${record[key]}"
                        return
                    }
                    matching.forEach { it.putAll(record) }
                    // The values every other record then takes (`others`: the one main phone, the rest no longer main).
                    others.forEach { it.putAll(effect.path("others").textMap()) }
                }
                // An update that stores the record as a new one where none has its key yet.
                "put" -> {
                    val key = effect.path("key").asText()
                    val matching = rows.filter { sameValue(key, it[key], record[key]) }
                    if (matching.isEmpty()) rows.add(record.toMutableMap()) else matching.forEach { it.putAll(record) }
                }
            }
        }
        // The values the workflow hands back at its end (what it created, where to go next).
        definition.path("output").fields().forEach { (name, value) -> process.values[name] = substitute(value.asText(), process.values) }
        process.status = definition.path("status").asText("SUCCESS")
    }

    /**
     * Whether a record's value of [key] is the one an effect names: phone numbers are the same number
     * whatever their writing (`+7 900 111-22-33` and `79001112233`), so they are compared by digits.
     */
    private fun sameValue(key: String, stored: String?, wanted: String?): Boolean {
        if (stored == wanted) return true
        if (!key.contains("phone", ignoreCase = true) || stored == null || wanted == null) return false
        val digits = phoneDigits(stored)
        return digits.isNotEmpty() && digits == phoneDigits(wanted)
    }

    /** A phone number's digits, a leading 8 of an 11-digit number read as 7 (`8 900...` is `+7 900...`). */
    private fun phoneDigits(phone: String): String =
        phone.filter(Char::isDigit).let { if (it.length == 11 && it[0] == '8') "7" + it.substring(1) else it }

    /**
     * The self-employed menu's [widgets] with the figures of the records: the income of this month
     * (the receipts dated in today's month, cancelled ones left out), the tax still due and the
     * number of receipts, written as the screens write sums ("48 500 RUB").
     */
    private fun withFigures(widgets: String): String {
        val menu = mapper.readTree(widgets)
        val receipts = records["sempReceipts"].orEmpty()
        val month = java.time.LocalDate.now().toString().take(7)
        fun rub(rows: List<Map<String, String?>>) = java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols(java.util.Locale.US))
            .format(rows.sumOf { it["amount"].orEmpty().replace(" ", "").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }).replace(',', ' ') + " RUB"
        val figures = mapOf(
            "incomes" to ("amount" to rub(receipts.filter { it["status"] != "CANCELLED" && it["date"].orEmpty().startsWith(month) })),
            "taxes" to ("amount" to rub(records["sempTaxes"].orEmpty().filter { it["status"] == "DUE" })),
            "receipts" to ("count" to "${receipts.size} receipts"),
        )
        menu.path("widgets").forEach { widget ->
            figures[widget.path("id").asText()]?.let { (name, value) -> (widget.path("properties") as ObjectNode).put(name, value) }
        }
        return mapper.writeValueAsString(menu)
    }

    /** The options of a field that names a collection as its `choices`: that collection's values of the field's id. */
    private fun choices(field: JsonNode): List<String> {
        val id = field.path("id").asText()
        return field.path("choices").asTextOrNull()?.let { records[it].orEmpty().mapNotNull { row -> row[id] } }.orEmpty()
    }

    private fun answer(process: Process, errors: Map<String, String> = emptyMap()): BackendAnswer {
        if (process.status != RUNNING) {
            val result = process.result ?: process.definition.path("result").asTextOrNull()?.let { substitute(it, process.values) }
            return BackendAnswer(process.pid, process.flow, null, process.status, result, values = LinkedHashMap(process.values))
        }
        val step = process.definition.path("steps").get(process.stepIndex)
        return BackendAnswer(process.pid, process.flow, toStep(step, process.values, errors), RUNNING,
            errors = errors, values = LinkedHashMap(process.values))
    }

    private fun toStep(step: JsonNode, values: Map<String, String?>, errors: Map<String, String>): BackendStep =
        BackendStep(
            name = step.path("name").asText(),
            title = step.path("title").asTextOrNull()?.let { substitute(it, values) },
            widgets = step.path("widgets").map { widget ->
                BackendWidget(
                    id = widget.path("id").asTextOrNull(),
                    type = widget.path("type").asTextOrNull(),
                    title = widget.path("title").asTextOrNull()?.let { substitute(it, values) },
                    description = widget.path("description").asTextOrNull()?.let { substitute(it, values) },
                    fields = widget.path("fields").map { field -> toField(field, values, errors) },
                    events = widget.path("events").map { event ->
                        BackendEvent(event.path("name").asText(), event.path("title").asTextOrNull(), event.path("type").asTextOrNull(), event.path("uri").asTextOrNull())
                    } + widget.path("fields").filter { values[it.path("id").asText()].isNullOrBlank() }
                        .flatMap { choices(it) }.map { BackendEvent(it, it, "choice") },
                    properties = widget.path("properties").textMap(),
                )
            },
        )

    private fun toField(field: JsonNode, values: Map<String, String?>, errors: Map<String, String>): BackendField {
        val id = field.path("id").asText()
        val value = values[id] ?: field.path("value").asTextOrNull()?.let { substitute(it, values) }
        return BackendField(
            id = id,
            title = field.path("title").asTextOrNull(),
            type = field.path("type").asTextOrNull(),
            value = value,
            description = field.path("description").asTextOrNull()?.let { substitute(it, values) },
            required = field.path("required").asBoolean(false),
            readonly = field.path("readonly").asBoolean(false),
            requiredMessage = field.path("requiredMessage").asTextOrNull(),
            pattern = field.path("pattern").asTextOrNull(),
            patternMessage = field.path("patternMessage").asTextOrNull(),
            referenceId = field.path("referenceId").asTextOrNull(),
            properties = field.path("properties").textMap(),
            error = errors[id],
        )
    }

    /** Replaces each `${name}` in [text] with the process value of that name (empty when unset). */
    private fun substitute(text: String, values: Map<String, String?>): String =
        Regex("""\$\{([\w:]+)}""").replace(text) { values[it.groupValues[1]].orEmpty() }

    private fun JsonNode.asTextOrNull(): String? = if (isMissingNode || isNull) null else asText()

    private fun JsonNode.textMap(): Map<String, String> =
        if (this is ObjectNode) fields().asSequence().associate { it.key to it.value.asText() } else emptyMap()
}
