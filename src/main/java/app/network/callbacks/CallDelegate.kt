/*
 * Adapts one object, target, to several callback interfaces. Each constructor puts something
 * different into target, and each method casts it to the type it needs. Only the methods that
 * match the constructor used can run without a ClassCastException.
 */
package app.network.callbacks

import commands.CommandProcessor
import commands.CompletableCommandProcessor
import efs.EfsApi
import es.G_2
import es.f_2
import es.g
import instructions.DefaultInstructionProcessorsPool
import kotlinx.coroutines.CancellableContinuation
import listeners.Listeners
import validation.Checks
import java.io.IOException

class CallDelegate(
    val target: Any?
) : g, Listeners.Listener {
    /**
     * Starts with an empty type list, which is the state typeIndex works on.
     */
    constructor() : this(mutableListOf<Class<*>>())
    constructor(
        commandProcessor: CommandProcessor,
        completableCommandProcessor: CompletableCommandProcessor
    ) : this(
        DefaultInstructionProcessorsPool(commandProcessor, completableCommandProcessor)
    )

    constructor(efsApi: EfsApi?) : this(
        efsApi.also { Checks.checkNotNull(it, "efsApi is required") } as Any?
    )
    override fun onFlagChanged(value: Any) {
        // Only true sets the flag; false leaves it unchanged.
        if(value as Boolean) {
            (target as flags.FlagState).flag.set(true)
        }
    }

    // Returns the 1-based index of the type, registering an unknown type first
    override fun typeIndex(type: Class<*>): Int {
        val list = (target as MutableList<Class<*>>)
        val index = list.indexOf(type)
        if(index != -1) return index + 1
        else {
            list.add(type)
            // The repeated call now finds the type at the end of the list. On an empty list, for
            // example, the type is added at index 0 and 1 is returned.
            return typeIndex(type)
        }
    }

    override fun c(call: f_2, response: G_2) {
        (target as CancellableContinuation<G_2>).resumeWith(Result.success(response))
    }

    /**
     * The state must be a UiState, and its content is returned as is.
     */
    override fun getStateValue(state: Any?): Any {
        return (state as states.UiState).content
    }

    // A canceled call does not resume the continuation
    override fun f(call: f_2, e: IOException) {
        if(!call.k0()) {
            (target as CancellableContinuation<G_2>).resumeWith(Result.failure(e))
        }
    }
}
