// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth, the legacy sign-in):
// getSignInIntent() = the intent of Play services' sign-in screen, which no app answers here (the sign-in
// stand-in is Credential Manager's, androidx.credentials.CredentialManager).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    /**
     * Only the action is set here, where the real client's intent also names its target activity
     * and carries the sign-in options.
     */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
