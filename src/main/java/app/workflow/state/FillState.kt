/*
 * Models the states a field-filling flow can be in. MetaData holds only a prefill value. Every
 * DataState variant supplies a FieldsBundle and a description. PageState variants also supply
 * requisites, a current step and a pagination kind, and their description comes from that
 * pagination. StepState variants share one fixed description text.
 */
package app.workflow.state

import form.FieldEntity
import form.FieldKind
import form.FieldsBundle
import form.Page
import prefill.PrefillValue

sealed class FillState {
    data class MetaData(val prefillValue: PrefillValue) : FillState()
    sealed class DataState : FillState() {
        abstract fun getMetaEntity(): FieldsBundle
        abstract fun getDescription(): String


        sealed class PageState : DataState() {
            abstract fun getRequisites(): List<FieldEntity>
            abstract fun getCurrentStep(): String
            abstract fun getPagination(): FieldKind

            /**
             * The description is the text of getPagination().page(), and it is final so both page
             * variants work this way; FromStart, for example, describes itself by
             * FieldKind.Initial(1).page().
             */
            final override fun getDescription() = getPagination().page().toString()


            data class FromStart(
                private val currentStep: String,
                private val metaEntity: FieldsBundle,
                private val requisites: List<FieldEntity>
            ) : PageState() {

                override fun getRequisites() = requisites

                override fun getMetaEntity() = metaEntity

                override fun getCurrentStep() = currentStep

                // A fresh start always reports Initial(1) whatever it was built with; only Update
                // takes its pagination from outside, as a Continued value.
                override fun getPagination(): FieldKind = FieldKind.Initial(1)
            }

            data class Update(
                private val currentStep: String,
                val pageToUpdate: Page.Content.Ready,
                private val pagination: FieldKind.Continued
            ) : PageState() {

                /**
                 * Requisites and meta entity are read from pageToUpdate on every call instead of
                 * being stored apart, so they cannot drift from that page.
                 */
                override fun getRequisites() = pageToUpdate.fields.items

                override fun getMetaEntity() = pageToUpdate.metaEntity

                override fun getCurrentStep() = currentStep

                override fun getPagination(): FieldKind = pagination
            }
        }

        sealed class StepState : DataState() {

            /**
             * Both step variants return the same fixed text; unlike PageState, this override is
             * not final, so a subclass could replace it.
             */
            override fun getDescription() =
                "Без подгрузки - экран ввода реквизитов"

            data class FromStart(
                private val metaEntity: FieldsBundle,
                val prefillValue: PrefillValue
            ) : StepState() {

                override fun getMetaEntity() = metaEntity
            }

            /**
             * Only this step variant carries a current step and already entered values, typed as
             * FieldEntity.Value.
             */
            data class WithCurrentValues(
                val currentStep: String,
                private val metaEntity: FieldsBundle,
                val requisites: List<FieldEntity.Value>
            ) : StepState() {

                override fun getMetaEntity() = metaEntity
            }
        }
    }
}
