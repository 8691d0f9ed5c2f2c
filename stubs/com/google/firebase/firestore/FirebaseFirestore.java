// Stand-in for the Firestore server (not served here): its collections are the "firestore"
// object of the data file (see com.google.firebase.StubData), each a map of documents.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
