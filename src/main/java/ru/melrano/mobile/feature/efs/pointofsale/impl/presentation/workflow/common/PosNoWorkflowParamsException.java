/*
 * Checked exception that carries only a caller-supplied message, with no cause attached.
 */
package ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.workflow.common;

public class PosNoWorkflowParamsException extends Exception {

    public PosNoWorkflowParamsException(final String message) {
        super(message);
    }
}
