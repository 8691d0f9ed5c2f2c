// Stand-in for the Realtime Database server (not served here): the root of the tree. A listener
// gets the tree on the main thread, or onCancelled when the data file can't be read, unless it was
// removed first. Every reference is the root, so they share one set of attached listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StubData;

import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private static final Set<ValueEventListener> attached = new HashSet<>();

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        attached.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!attached.contains(listener)) {
                return;
            }
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(StubData.read("database"));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        attached.remove(listener);
    }
}
