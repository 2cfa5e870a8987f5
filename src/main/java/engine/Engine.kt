package engine

/** An engine over [input], built with [module]. */
class Engine(val input: EngineInput, val module: EngineModule)
