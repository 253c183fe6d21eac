/*
 * Supplies default navigation managers, controllers and actions by calling the factory chosen by
 * index. No state beyond the index is held, so instances with the same index behave alike.
 */
package com.component.ldst.presenter.ui.root;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambda bodies, selected by index.
 public final  class RootNavIndexLambda implements Function0 {


     public final  int index;

     public  RootNavIndexLambda(int i) {

         this.index = i;
     }

     @Override
     public final Object invoke() {

         switch (index) {
             case 0:
                 return LocalRootNavManagerKt.defaultRootNavManager();
             case 1:
                 return LocalRootNavManagerKt.defaultNavController();
             case 2:
                 return LocalRootNavManagerKt.defaultTabNavController();
             case 3:
                 return RootNavGraphKt.defaultRootAction();
             // Index 4, any higher index and any negative index all fall through to the tab action
             // default.
             default:
                 return TabNavKt.defaultTabAction();
         }

     }
}
