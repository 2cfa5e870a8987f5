package statementsrepo

/**
 * The insurance statements' repository: [source] is what the statements loader builds its request
 * from (a UCropBuilder whose options hand out the config and whose intent is the EFS api).
 */
open class StatementsRepository(val source: Any)
