package ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.statementsresourse.bottomsheet

import androidx.compose.animation.AnimatedContentScope
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.statementsresource.StatementsResourceBottomSheetModel.StatementsResource

/**
 * The sheet's list as the compiled-form content ([StatementsResourceBottomSheetContent]) hands it to
 * AnimatedContent: for each target list, the fragment's [ResourcesContent].
 */
class ResourcesContent(val fragment: StatementsResourceBottomSheetFragment) :
    Function4<AnimatedContentScope, List<StatementsResource>?, Any?, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, resources: List<StatementsResource>?, composer: Any?, changed: Int) =
        scope.ResourcesContent(resources, fragment)
}
