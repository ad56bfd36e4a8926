package miveren.hlibs.android.activity;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** The base of an app's main screen: runtime permissions and delayed work. */
public class HMainActivity extends HActivity {
    private static final int PERMISSIONS_REQUEST = 0x4d;
    private Runnable onPermissionsGranted;

    /**
     * Asks for those of the permissions that are not granted yet, and runs callback once all of
     * them are granted: at once when none is missing.
     */
    public void setPermissions(String[] permissions, Runnable callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.run();
            return;
        }
        onPermissionsGranted = callback;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST || onPermissionsGranted == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        Runnable callback = onPermissionsGranted;
        onPermissionsGranted = null;
        callback.run();
    }

    /** Runs block on the main thread after ms milliseconds. */
    public void postDelayed(long ms, Runnable block) {
        new Handler(Looper.getMainLooper()).postDelayed(block, ms);
    }
}
