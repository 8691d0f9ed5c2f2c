// Part of the stand-ins for the Firebase servers (not served here): reads one section of the JSON
// data file that the system property firebase.data names (stubs/sample-data.json in the build).
package com.google.firebase;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StubData {
    public static JSONObject read(String section) throws IOException, JSONException {
        String path = System.getProperty("firebase.data", "stubs/sample-data.json");
        String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new JSONObject(json).getJSONObject(section);
    }
}
