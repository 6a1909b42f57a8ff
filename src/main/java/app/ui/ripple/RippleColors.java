package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public class RippleColors {
    /**
     * Holds the value the code treats as the enabled state plus one more state, used to probe the
     * list's enabled-and-active colour.
     */
    public static final int[] enabledStateSet = {16842910, 16842919};
    public static final String logTag = RippleColors.class.getSimpleName();

    public static ColorStateList sanitize(ColorStateList userColors) {
        if (userColors != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The warning applies only on API levels 22 to 27, when the default colour is fully
            // transparent but that probed state is not. The list is returned unchanged either way.
            if (sdk >= 22 && sdk <= 27 && Color.alpha(userColors.getDefaultColor()) == 0 && Color.alpha(userColors.getColorForState(enabledStateSet, 0)) != 0) {
                Log.w(logTag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return userColors;
        }
        // A null input becomes a single fully transparent colour rather than null.
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the set has the enabled value and at least one of the three interaction
     * values; order and duplicates do not matter.
     */
    public static boolean isActiveState(int[] stateSet) {
        boolean isViewEnabled = false;
        boolean isInteracting = false;
        for (int state : stateSet) {
            if (state == 16842910) {
                isViewEnabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                isInteracting = true;
            }
        }
        return isViewEnabled && isInteracting;
    }
}
