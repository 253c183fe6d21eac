/*
 * Declares a sealed base type for header events, with no subtypes here.
 */
package com.component.ldst.presenter.ui.root.components

sealed class HeaderEvent {

}
