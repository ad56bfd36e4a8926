package miveren.hlibs.android.update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import miveren.hlibs.android.helper.Ui;
import miveren.hlibs.java.A1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the app's update address, the string resource update_url, for a newer version. It answers
 * {"versionCode": 2, "versionName": "1.1", "url": "<download address>"}.
 */
public class GetUpdate {
    /** The latest version's name, once updateCheck has read it. */
    public String updateVersion;
    private String downloadUrl;

    public static GetUpdate Build() {
        return new GetUpdate();
    }

    /**
     * Reads the latest version's info off the main thread, then calls back on the UI thread with
     * whether its version code is above the installed one, and the info (false and null when the
     * address can't be read).
     */
    public void updateCheck(Activity activity, A1<Boolean, JSONObject> callback) {
        String address = activity.getString(activity.getResources()
                .getIdentifier("update_url", "string", activity.getPackageName()));
        long installed = installedVersionCode(activity);
        new Thread(() -> {
            JSONObject info = read(address);
            if (info != null) {
                updateVersion = info.optString("versionName");
                downloadUrl = info.optString("url");
            }
            boolean isUpdate = info != null && info.optLong("versionCode") > installed;
            Ui.r(() -> callback.run(isUpdate, info));
        }).start();
    }

    /** Opens the new version's download address; packageName names the app that it updates. */
    public void show(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
    }

    private static long installedVersionCode(Activity activity) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    private static JSONObject read(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder body = new StringBuilder();
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line).append('\n');
                }
                return new JSONObject(body.toString());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
