package RL0

/** The features' workflow state machine under its minified name. */
typealias StateMachineImpl = statemachineimpl.StateMachineImpl
