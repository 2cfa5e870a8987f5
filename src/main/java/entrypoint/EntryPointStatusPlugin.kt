package entrypoint

/** The status of the notifications entry point. */
interface EntryPointStatusPlugin
