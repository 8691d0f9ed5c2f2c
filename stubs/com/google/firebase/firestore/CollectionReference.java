// Stand-in for the Firestore server (not served here): get() reads the collection from the data
// file; a file that can't be read fails the task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StubData;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * The task comes back already complete, where Firestore's get finishes later, after its read.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        try {
            JSONObject collection = StubData.read("firestore").optJSONObject(path);
            Iterator<String> ids = collection == null ? Collections.emptyIterator() : collection.keys();
            while (ids.hasNext()) {
                JSONObject fields = collection.getJSONObject(ids.next());
                Map<String, Object> data = new HashMap<>();
                for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                    String name = names.next();
                    data.put(name, fields.get(name));
                }
                documents.add(new QueryDocumentSnapshot(data));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
