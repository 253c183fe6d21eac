/*
 * Stateless no-argument function that runs one of seven initializers from the guide sheet, manual
 * select, pick number and quick select views. The initializer is chosen by the index fixed at
 * construction.
 */
package android.component.lode3m.presenter.ui.home.components;

public final class ComponentAction implements kotlin.jvm.functions.Function0 {
    public final int index;

    public ComponentAction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return GuideBottomSheetKt.guideSheetInitializer();
            case 1: return GuideBottomSheetKt.guideContentInitializer();
            case 2: return ManualSelectNumberViewKt.manualSelectInitializer();
            case 3: return PickNumberViewKt.pickNumberInitializer();
            case 4: return PickNumberViewKt.pickSelectionInitializer();
            case 5: return PickNumberViewKt.pickDialogInitializer();
            // Index 6 and every unlisted value run quickSelectInitializer.
            default: return QuickSelectNumberViewKt.quickSelectInitializer();
        }
    }
}
