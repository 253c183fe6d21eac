/*
 * Packs the arguments of one of two composable calls into a single Function2 object, so the call
 * can be repeated later with a Composer and an Integer. The constructor that runs picks the
 * target. The first sets state 0, and invoke then calls PlayerViewKt.playerView. The second sets
 * state 1, and invoke then calls CollapsibleListKt.collapsibleListRestart. Both targets share one
 * set of untyped fields, so each field's real type depends on state, and invoke casts the fields
 * back before forwarding them in the target's own parameter order.
 */
package com.component.common.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.common.data.manager.network.NetworkStatus;
import com.component.common.utils.BaseSpineConstant;
import com.component.sb.data.model.PlayMode;
import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.ui.profile.component.Category;
import com.component.sb.theme.ThemeManager;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Restart lambda shared by the player view (state 0) and the collapsible list (state 1).
public final class PlayerViewLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 runs the player view call and any other value runs the
     * collapsible list call. It is final and set only by the constructors.
     */
    public final int state;
    public final Modifier modifier;
    public final float value;
    public final boolean active;
    /**
     * Holds a String in state 0 and a List in state 1. The Object fields from here to onChange are
     * reused the same way, so read them only through the casts in invoke.
     */
    public final Object content;
    public final Object destination;
    /**
     * State 0 stores a NetworkStatus here, while state 1 stores its second Function2, which invoke
     * passes right after header.
     */
    public final Object status;
    public final Object mode;
    public final boolean expanded;
    public final Object extra;
    public final float offsetX;
    public final float offsetY;
    public final Object onSelect;
    public final Object header;
    public final Object config;
    /**
     * In state 1 this field holds the ThemeManager and onChange holds the Category, whatever the
     * names suggest.
     */
    public final Object onClick;
    public final Object onChange;
    /**
     * The three ints are forwarded untouched to whichever target runs.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Builds the state 0 form, in which each argument lands in the field of the same name.
     */
    public PlayerViewLambda(Modifier modifier, float value, boolean active, String content, String destination,
            NetworkStatus status, String mode, boolean expanded, String extra, float offsetX, float offsetY,
            String onSelect, String header, BaseSpineConstant config, Function0 onClick, Function0 onChange,
            int changed, int changed1, int defaults) {
        this.state = 0;
        this.modifier = modifier;
        this.value = value;
        this.active = active;
        this.content = content;
        this.destination = destination;
        this.status = status;
        this.mode = mode;
        this.expanded = expanded;
        this.extra = extra;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.onSelect = onSelect;
        this.header = header;
        this.config = config;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0: {
                String content = (String) this.content;
                String destination = (String) this.destination;
                NetworkStatus status = (NetworkStatus) this.status;
                String mode = (String) this.mode;
                String extra = (String) this.extra;
                String onSelect = (String) this.onSelect;
                String header = (String) this.header;
                BaseSpineConstant config = (BaseSpineConstant) this.config;
                Function0 onClick = (Function0) this.onClick;
                Function0 onChange = (Function0) this.onChange;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The argument order follows playerView, with the Composer and Integer appended
                // after the three ints.
                return PlayerViewKt.playerView(this.modifier, this.value, this.active, content, destination, status,
                        mode, this.expanded, extra, this.offsetX, this.offsetY, onSelect, header, config, onClick,
                        onChange, this.changed, this.changed1, this.defaults, composer, intValue);
            }
            // Reached only by objects from the second constructor, since state is set to 0 or 1
            // and nowhere else.
            default: {
                List list = (List) this.content;
                Set set = (Set) this.destination;
                PlayMode playMode = (PlayMode) this.mode;
                Function1 valueCallback = (Function1) this.extra;
                Function1 valueCallback2 = (Function1) this.onSelect;
                Function2 function2 = (Function2) this.header;
                Function2 function22 = (Function2) this.status;
                Function1 valueCallback3 = (Function1) this.config;
                ThemeManager themeManager = (ThemeManager) this.onClick;
                Category category = (Category) this.onChange;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The floats and booleans go in a different order than in state 0: value, offsetX
                // and offsetY, then active and expanded.
                return CollapsibleListKt.collapsibleListRestart(this.modifier, list, set, playMode, valueCallback,
                        valueCallback2, function2, function22, valueCallback3, this.value, this.offsetX, this.offsetY,
                        this.active, this.expanded, themeManager, category, this.changed, this.changed1, this.defaults,
                        composer, intValue);
            }
        }
    }

    /**
     * Builds the state 1 form and maps the arguments onto the shared fields by parameter name. For
     * example, the List lands in content and the ThemeManager in onClick.
     */
    public PlayerViewLambda(Modifier modifier, List content, Set destination, PlayMode mode, Function1 extra,
            Function1 onSelect, Function2 header, Function2 status, Function1 config, float value,
            float offsetX, float offsetY, boolean active, boolean expanded, ThemeManager onClick, Category onChange,
            int changed, int changed1, int defaults) {
        this.state = 1;
        this.modifier = modifier;
        this.content = content;
        this.destination = destination;
        this.mode = mode;
        this.extra = extra;
        this.onSelect = onSelect;
        this.header = header;
        this.status = status;
        this.config = config;
        this.value = value;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.active = active;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
