package sources

import listrender.CompoundRenderer

/**
 * The compound renderer of a list screen as the compiled-form callers of the flow screens
 * (`app.flow.screen.BottomSheetContentLambda`) name it: the renderer that draws each row.
 */
interface SourceModel : CompoundRenderer
