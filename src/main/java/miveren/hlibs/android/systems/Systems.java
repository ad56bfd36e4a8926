package miveren.hlibs.android.systems;

import android.content.Context;

public final class Systems {
    private Systems() {
    }

    /** True when the app was not installed by the Play Store. */
    @SuppressWarnings("deprecation")
    public static boolean isSideLoad(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return !"com.android.vending".equals(installer);
    }
}
