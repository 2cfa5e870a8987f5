package gateway

/** The settings of the network [Gateway] (hosts, paths) that a feature component hands on. */
interface GatewayConfig
