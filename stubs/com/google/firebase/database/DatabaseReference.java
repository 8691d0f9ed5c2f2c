// Stand-in for the Realtime Database server (not served here): the root of the tree. A listener
// gets the tree on the main thread, or onCancelled when the data file can't be read.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.StubData;

public class DatabaseReference {
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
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
}
