/*
 * Function0 that runs one of three activity-finishing helpers chosen by caseId, so one class can
 * serve as several no-argument callbacks that hold the same activity.
 */
package com.component.baccarat.presenter;

import kotlin.jvm.functions.Function0;

public final class BaccaratInvokeDispatcher implements Function0 {
  public final int caseId;
  public final BaccaratActivity activity;

  public BaccaratInvokeDispatcher(BaccaratActivity baccaratactivity, int caseId) {
    this.caseId = caseId;
    this.activity = baccaratactivity;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
       case 0:
          return BaccaratActivity$onCreate$1.finishActivity(this.activity);
       case 1:
          return BaccaratActivity$onCreate$1$3.finishActivity(this.activity);
       // Any caseId other than 0 or 1, negatives included, lands here.
       default:
          return BaccaratActivity$onCreate$1$3$2.finishActivity(this.activity);
    }
  }
}
