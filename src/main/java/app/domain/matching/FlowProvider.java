/*
 * Exposes a Kotlin Flow that emits RelinkState values to its collectors.
 */
package app.domain.matching;

import kotlinx.coroutines.flow.Flow;

import relink.RelinkState;

public interface FlowProvider {
    Flow<RelinkState> events();
}
