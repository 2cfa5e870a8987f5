package ru.melrano.mobile.core.workflow2.engine.api.models.data

/**
 * The data of a feature's workflow that the feature API hands to its workflow screens: it takes the
 * REST path that the workflow's requests go to, set by the screen before it starts the flow.
 */
interface WorkflowData : TipsSearchToolbarListener
