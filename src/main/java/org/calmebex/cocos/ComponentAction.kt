/*
 * Actions sent to GameComponentViewModel; ExecuteAction wraps a CallbackAction to run.
 */
package org.calmebex.cocos

sealed class ComponentAction {
    data class ExecuteAction(
        val action: CallbackAction
    ) : ComponentAction()
}
