/*
 * Declares an empty marker interface; implementing it adds no methods or behavior.
 */
package feature.marker;

public interface FeatureMarker {
}
