package miveren.hlibs.android.helper;

import android.os.Handler;
import android.os.Looper;

public final class Ui {
    private Ui() {
    }

    /** Runs block on the UI thread: at once when called there, else posted to it. */
    public static void r(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }
}
