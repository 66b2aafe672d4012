/*
 * Closes the set to three singleton actions, allowing exhaustive when checks.
 */
package com.ellano.app.model

sealed class TabAction {
    object NavigateToGarrilix : TabAction()
    object OpenTeldetraList : TabAction()
    object OpenSollanexChat : TabAction()
}
