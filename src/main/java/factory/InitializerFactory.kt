package factory

import scanner.ScannerInitializer

/** Makes a code scanner from its [initializer]; [next] is the factory it falls back to, where it has one. */
class InitializerFactory(val initializer: ScannerInitializer, val next: InitializerFactory?)
