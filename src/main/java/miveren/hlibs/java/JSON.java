/*
 * Converts a JSONArray into a Java list.
 */
package miveren.hlibs.java;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class JSON {
    private JSON() {
    }

    /** The array's objects, in order. */
    public static List<JSONObject> toList(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, so the list keeps the
            // array's length, with nulls in those places.
            list.add(array.optJSONObject(i));
        }
        return list;
    }
}
