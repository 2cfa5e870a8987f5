package resources

/** Turns the string resources [ids] into the text a workflow screen shows (a [ru.melrano.mobile.core.workflow2.engine.api.models.data.TextData]). */
interface StringResolver {
    fun resolve(ids: IntArray): Any
}
