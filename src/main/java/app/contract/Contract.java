/*
 * Feature API contract that adds nothing beyond what FeatureApi declares.
 */
package app.contract;

import featureapi.FeatureApi;

public interface Contract extends FeatureApi {
}
