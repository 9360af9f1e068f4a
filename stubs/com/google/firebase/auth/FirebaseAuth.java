// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication): the sign-in
// server cannot be reached here.
package com.google.firebase.auth;

/**
 * A local sign-in: the current user is always one local user with the fixed uid "local-user",
 * the same in every run, so document paths built from it stay the same.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final FirebaseUser currentUser = new FirebaseUser("local-user");

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here; Firebase returns null when nobody is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
