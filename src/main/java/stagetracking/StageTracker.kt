package stagetracking

import startup.LoadingStage

/** Marks the start and the end of each stage of the app's start. */
interface StageTracker {
    fun start(stage: LoadingStage)

    fun finish(stage: LoadingStage)
}
