package flowkind

/** Which QR pay flow a scanned code leads to: the default payment or the tips one. */
enum class FlowKind { Default, Tips }
