/*
 * Binds BaseViewController's four type arguments, including OptionsViewModel, without adding any
 * members.
 */
package app.tips.compose;

import viewbase.BaseViewController;

import kotlin.Unit;

public final class OptionsController extends BaseViewController<Integer, Unit, OptionsViewModel, FieldStateHolder> {
}
