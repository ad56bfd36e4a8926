package miveren.hlibs.android.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

/** Small dialogs: a confirmation, a message, and a dialog around a layout of the caller's. */
public class InputDialog {
    private final AlertDialog.Builder builder;
    private final View view;

    private InputDialog(Context context, @LayoutRes int layoutRes) {
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        builder = new AlertDialog.Builder(context).setView(view);
    }

    /** Shows title and message with OK, which runs onOk, and Cancel. */
    public static void Confirm(Context context, String title, String message, Runnable onOk) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shows title and message with OK. */
    public static void Show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Inflates layoutRes as the content of a dialog that create() makes. */
    public static InputDialog Build(Context context, @LayoutRes int layoutRes) {
        return new InputDialog(context, layoutRes);
    }

    public AlertDialog create() {
        return builder.create();
    }

    /** The inflated layout. */
    public View getView() {
        return view;
    }
}
