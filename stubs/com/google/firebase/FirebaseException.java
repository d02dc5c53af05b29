// Stand-in for Firebase's FirebaseException (firebase-common), used by the Firebase Auth stand-in.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
