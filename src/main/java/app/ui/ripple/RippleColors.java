package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class RippleColors {
    /**
     * The enabled and pressed states, used to probe the list's enabled-and-active colour.
     */
    public static final int[] enabledPressedStateSet = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String logTag = RippleColors.class.getSimpleName();

    public static ColorStateList sanitize(ColorStateList userColors) {
        if (userColors != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The warning applies only on API levels 22 to 27, when the default colour is fully
            // transparent but that probed state is not. The list is returned unchanged either way.
            if (sdk >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdk <= Build.VERSION_CODES.O_MR1 && Color.alpha(userColors.getDefaultColor()) == 0 && Color.alpha(userColors.getColorForState(enabledPressedStateSet, Color.TRANSPARENT)) != 0) {
                Log.w(logTag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return userColors;
        }
        // A null input becomes a single fully transparent colour rather than null.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * True only when the set has the enabled state and at least one of the focused, pressed and
     * hovered states; order and duplicates do not matter.
     */
    public static boolean isActiveState(int[] stateSet) {
        boolean isViewEnabled = false;
        boolean isInteracting = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                isViewEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                isInteracting = true;
            }
        }
        return isViewEnabled && isInteracting;
    }
}
