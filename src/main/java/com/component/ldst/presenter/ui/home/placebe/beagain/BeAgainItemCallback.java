/*
 * Adapts a captured object into a one-argument Kotlin function that calls one of two helpers,
 * pairing the stored data with the argument.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import androidx.compose.runtime.MutableState;

import com.component.ldst.presenter.ui.history.model.TicketDisplayItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BeAgainItemCallback implements Function1 {
  public final int kind;

  public final Object data;

  public BeAgainItemCallback(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  @Override
  public final Object invoke(Object p0) {
  int i = this.kind;
  // Kind 0 treats data as a List and the argument as an Integer. Every other kind treats data as a
  // MutableState and the argument as a TicketDisplayItem.
  switch (i) {
    case 0:
      return BeAgainViewKt$BeAgainView$6.getTicketIdAt((Integer)p0,
                          (List)this.data);
    default:
      return BeAgainBottomSheetKt.selectTicket((MutableState)this.data,
                          (TicketDisplayItem)p0);
  }
}
}
