/*
 * Supplies fixed sample lists of BeDetail, History, BeHistoryPerRound, BeChip and Multiplier
 * values, built once in a static initializer and exposed through a single INSTANCE and its
 * getters. All callers share the same list objects. No state changes after class initialization,
 * so getters may be called in any order.
 */
package com.component.baucua.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.component.baucua.data.model.BeHistoryPerRound;
import com.component.baucua.data.model.BeItem;
import com.component.baucua.data.model.BeType;
import com.component.baucua.data.model.History;
import com.component.baucua.data.model.Multiplier;
import com.component.baucua.data.model.Status;
import com.component.baucua.presenter.ui.home.model.BeDetail;
import com.component.common.ui.setting.BeChip;
import com.component.common.ui.setting.ChipType;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(
   parameters = 0
)
public final class MockData {
   /**
    * INSTANCE is created first in the static block, and the constructor is private, so this is the
    * only instance.
    */
   public static final MockData INSTANCE;
   /**
    * This list is public and also has a getter, so Java callers get the same object from the field
    * or from getBE_DETAIL_LIST.
    */
   public static final List<BeDetail> BE_DETAIL_LIST;
   /**
    * Unlike the public lists, this one is private and reachable only through getHISTORIES, and
    * HISTORIES_PER_ROUND is likewise reachable only through its getter.
    */
   private static final List<History> HISTORIES;
   private static final List<BeHistoryPerRound> HISTORIES_PER_ROUND;
   public static final List<BeChip> BE_CHIP_LIST;
   public static final List<Multiplier> MULTIPLIER_LIST;
   public static final int $stable;

   private MockData() {
   }

   /**
    * Each getter returns the field itself, so every call yields the same list object and no list
    * is rebuilt.
    */
   public final List<BeDetail> getBE_DETAIL_LIST() {
      return BE_DETAIL_LIST;
   }

   public final List<History> getHISTORIES() {
      return HISTORIES;
   }

   public final List<BeHistoryPerRound> getHISTORIES_PER_ROUND() {
      return HISTORIES_PER_ROUND;
   }

   public final List<BeChip> getBE_CHIP_LIST() {
      return BE_CHIP_LIST;
   }

   public final List<Multiplier> getMULTIPLIER_LIST() {
      return MULTIPLIER_LIST;
   }

   static {
      MockData instance = new MockData();
      INSTANCE = instance;
      // Six entries, one per BeType, each with 2000 as the second value. Gourd and Shrimp carry 0
      // as the first value and the other four carry 1000, so the list covers both states of that
      // field.
      BE_DETAIL_LIST = CollectionsKt.listOf(
         new BeDetail[]{
            new BeDetail(1000L, 2000L, CollectionsKt.emptyList(), BeType.Chicken.INSTANCE),
            new BeDetail(0L, 2000L, CollectionsKt.emptyList(), BeType.Gourd.INSTANCE),
            new BeDetail(1000L, 2000L, CollectionsKt.emptyList(), BeType.Deer.INSTANCE),
            new BeDetail(1000L, 2000L, CollectionsKt.emptyList(), BeType.Fish.INSTANCE),
            new BeDetail(0L, 2000L, CollectionsKt.emptyList(), BeType.Shrimp.INSTANCE),
            new BeDetail(1000L, 2000L, CollectionsKt.emptyList(), BeType.Crab.INSTANCE)
         }
      );
      // Three entries with ids 123, 124 and 125 and second values 1, 2 and 3 in that order. Each
      // lists exactly three BeTypes and ends with an empty list.
      HISTORIES = CollectionsKt.listOf(
         new History[]{
            new History(
               "123",
               1L,
               CollectionsKt.listOf(new BeType[]{BeType.Chicken.INSTANCE, BeType.Gourd.INSTANCE, BeType.Deer.INSTANCE}),
               CollectionsKt.emptyList()
            ),
            new History(
               "124",
               2L,
               CollectionsKt.listOf(new BeType[]{BeType.Gourd.INSTANCE, BeType.Crab.INSTANCE, BeType.Deer.INSTANCE}),
               CollectionsKt.emptyList()
            ),
            new History(
               "125",
               3L,
               CollectionsKt.listOf(new BeType[]{BeType.Shrimp.INSTANCE, BeType.Gourd.INSTANCE, BeType.Chicken.INSTANCE}),
               CollectionsKt.emptyList()
            )
         }
      );
      // Four rounds with ids 4334333 to 4334336, ordered WIN, LOSE, LOSE, WIN. The signed result
      // string follows the status, + for WIN and - for LOSE, while the total and the three BeTypes
      // stay identical. The second round lists five BeItems without Deer, while the others list
      // all six.
      HISTORIES_PER_ROUND = CollectionsKt.listOf(
         new BeHistoryPerRound[]{
            new BeHistoryPerRound(
               Status.WIN,
               "4334333",
               "15/08/2025 19:30",
               CollectionsKt.listOf(
                  new BeItem[]{
                     new BeItem(BeType.Chicken.INSTANCE, "450K"),
                     new BeItem(BeType.Crab.INSTANCE, "500K"),
                     new BeItem(BeType.Gourd.INSTANCE, "550K"),
                     new BeItem(BeType.Fish.INSTANCE, "600K"),
                     new BeItem(BeType.Shrimp.INSTANCE, "650K"),
                     new BeItem(BeType.Deer.INSTANCE, "700K")
                  }
               ),
               "2,700K",
               CollectionsKt.listOf(new BeType[]{BeType.Chicken.INSTANCE, BeType.Gourd.INSTANCE, BeType.Deer.INSTANCE}),
               "+3,200K",
               CollectionsKt.emptyList()
            ),
            new BeHistoryPerRound(
               Status.LOSE,
               "4334334",
               "15/08/2025 19:30",
               CollectionsKt.listOf(
                  new BeItem[]{
                     new BeItem(BeType.Chicken.INSTANCE, "450K"),
                     new BeItem(BeType.Crab.INSTANCE, "500K"),
                     new BeItem(BeType.Gourd.INSTANCE, "550K"),
                     new BeItem(BeType.Fish.INSTANCE, "600K"),
                     new BeItem(BeType.Shrimp.INSTANCE, "650K")
                  }
               ),
               "2,700K",
               CollectionsKt.listOf(new BeType[]{BeType.Chicken.INSTANCE, BeType.Gourd.INSTANCE, BeType.Deer.INSTANCE}),
               "-3,200K",
               CollectionsKt.emptyList()
            ),
            new BeHistoryPerRound(
               Status.LOSE,
               "4334335",
               "15/08/2025 19:30",
               CollectionsKt.listOf(
                  new BeItem[]{
                     new BeItem(BeType.Chicken.INSTANCE, "450K"),
                     new BeItem(BeType.Crab.INSTANCE, "500K"),
                     new BeItem(BeType.Gourd.INSTANCE, "550K"),
                     new BeItem(BeType.Fish.INSTANCE, "600K"),
                     new BeItem(BeType.Shrimp.INSTANCE, "650K"),
                     new BeItem(BeType.Deer.INSTANCE, "700K")
                  }
               ),
               "2,700K",
               CollectionsKt.listOf(new BeType[]{BeType.Chicken.INSTANCE, BeType.Gourd.INSTANCE, BeType.Deer.INSTANCE}),
               "-3,200K",
               CollectionsKt.emptyList()
            ),
            new BeHistoryPerRound(
               Status.WIN,
               "4334336",
               "15/08/2025 19:30",
               CollectionsKt.listOf(
                  new BeItem[]{
                     new BeItem(BeType.Chicken.INSTANCE, "450K"),
                     new BeItem(BeType.Crab.INSTANCE, "500K"),
                     new BeItem(BeType.Gourd.INSTANCE, "550K"),
                     new BeItem(BeType.Fish.INSTANCE, "600K"),
                     new BeItem(BeType.Shrimp.INSTANCE, "650K"),
                     new BeItem(BeType.Deer.INSTANCE, "700K")
                  }
               ),
               "2,700K",
               CollectionsKt.listOf(new BeType[]{BeType.Chicken.INSTANCE, BeType.Gourd.INSTANCE, BeType.Deer.INSTANCE}),
               "+3,200K",
               CollectionsKt.emptyList()
            )
         }
      );
      // Four chips, Chip1000 through Chip50000, and Chip1000 is the only one flagged true, so
      // exactly one starts selected.
      BE_CHIP_LIST = CollectionsKt.listOf(
         new BeChip[]{
            new BeChip(ChipType.Chip1000.INSTANCE, true),
            new BeChip(ChipType.Chip5000.INSTANCE, false),
            new BeChip(ChipType.Chip10000.INSTANCE, false),
            new BeChip(ChipType.Chip50000.INSTANCE, false)
         }
      );
      // Only three entries, for Chicken, Deer and Gourd, with integer pairs 3 and 10, 2 and 5, and
      // 1 and 3. The other three BeTypes have no Multiplier in this list.
      MULTIPLIER_LIST = CollectionsKt.listOf(
         new Multiplier[]{
            new Multiplier(BeType.Chicken.INSTANCE, 3, 10),
            new Multiplier(BeType.Deer.INSTANCE, 2, 5),
            new Multiplier(BeType.Gourd.INSTANCE, 1, 3)
         }
      );
      $stable = 8;
   }
}
