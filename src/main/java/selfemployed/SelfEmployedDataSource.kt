package selfemployed

/** Where the self-employed landing takes the workflow (flow) name it starts. */
interface SelfEmployedDataSource {
    fun getFlow(): String
}
