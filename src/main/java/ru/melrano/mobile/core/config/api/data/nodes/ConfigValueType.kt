package ru.melrano.mobile.core.config.api.data.nodes

/** How the value of a config node is written. */
enum class ConfigValueType { JSON, STRING, BOOLEAN, NUMBER }
