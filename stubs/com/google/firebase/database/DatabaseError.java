// Stand-in for the Realtime Database server (not served here): a read that was cancelled.
package com.google.firebase.database;

public class DatabaseError {
}
