// Stand-in for the sign-in service (not served here): a signed-in user; see FirebaseAuth.
package com.google.firebase.auth;

public class FirebaseUser {
}
