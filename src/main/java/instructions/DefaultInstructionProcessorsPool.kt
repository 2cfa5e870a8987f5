package instructions

import commands.CommandProcessor
import commands.CompletableCommandProcessor

/** The pool of the processors that run a call's instructions: its command processor and its completable one. */
class DefaultInstructionProcessorsPool(
    commandProcessor: CommandProcessor,
    completableCommandProcessor: CompletableCommandProcessor,
)
