package tasks

/** A task that runs once and answers its result. */
interface Task {
    suspend fun run(): Any
}
