package uni.UNI8EFADFE.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import uni.UNI8EFADFE.model.SPUtils;

/**
 * Switches the launcher icon between the activity-aliases declared in the manifest. Which icon is
 * current comes from the server: the start-up config value "app_icon_index", saved with
 * SPUtils.setImage.
 */
public class HolidayUtils {
    /**
     * Launcher aliases by icon index. Index 0 is the everyday icon and the fallback for any index
     * the app does not know.
     */
    private static final String[] ICON_ALIASES = {
            "uni.UNI8EFADFE.IconDefault",
            "uni.UNI8EFADFE.IconHoliday"
    };

    /**
     * The icon index the server last sent, or 0 when none was sent or it is not a known index.
     */
    public static int getCurrentHoliday() {
        String index = SPUtils.getInstance().getImage();
        try {
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < ICON_ALIASES.length ? i : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Enables the alias of the given icon and disables the others. The wanted alias is enabled
     * first, so there is never a moment without a launcher entry. Aliases already in the wanted
     * state are left alone.
     */
    public static void switchAppIcon(Context context, int holiday) {
        PackageManager packageManager = context.getPackageManager();
        setAliasState(context, packageManager, ICON_ALIASES[holiday], PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        for (int i = 0; i < ICON_ALIASES.length; i++) {
            if (i != holiday) {
                setAliasState(context, packageManager, ICON_ALIASES[i], PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
            }
        }
    }

    private static void setAliasState(Context context, PackageManager packageManager, String alias, int state) {
        ComponentName componentName = new ComponentName(context, alias);
        if (packageManager.getComponentEnabledSetting(componentName) != state) {
            packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
        }
    }
}
