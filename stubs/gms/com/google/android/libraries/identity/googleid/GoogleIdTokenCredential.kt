// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenCredential (Google ID): the Google
// account's ID token and profile, carried in a custom credential's data.
package com.google.android.libraries.identity.googleid

import android.net.Uri
import android.os.Bundle
import androidx.credentials.CustomCredential

/**
 * Empty id or idToken values are accepted here. The Google ID library's GoogleIdTokenCredential
 * rejects either with an IllegalArgumentException.
 */
class GoogleIdTokenCredential @JvmOverloads constructor(
    val id: String,
    val idToken: String,
    val displayName: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val profilePictureUri: Uri? = null,
    val phoneNumber: String? = null,
) : CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, toBundle(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber)) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_"

        private fun toBundle(
            id: String, idToken: String, displayName: String?, familyName: String?, givenName: String?,
            profilePictureUri: Uri?, phoneNumber: String?,
        ) = Bundle().apply {
            putString(KEY + "ID", id)
            putString(KEY + "ID_TOKEN", idToken)
            putString(KEY + "DISPLAY_NAME", displayName)
            putString(KEY + "FAMILY_NAME", familyName)
            putString(KEY + "GIVEN_NAME", givenName)
            putParcelable(KEY + "PROFILE_PICTURE_URI", profilePictureUri)
            putString(KEY + "PHONE_NUMBER", phoneNumber)
        }

        /** Reads the credential back from a custom credential's data; throws when it holds no ID token. */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential(
            data.getString(KEY + "ID") ?: throw GoogleIdTokenParsingException(),
            data.getString(KEY + "ID_TOKEN") ?: throw GoogleIdTokenParsingException(),
            data.getString(KEY + "DISPLAY_NAME"),
            data.getString(KEY + "FAMILY_NAME"),
            data.getString(KEY + "GIVEN_NAME"),
            data.getParcelable(KEY + "PROFILE_PICTURE_URI"),
            data.getString(KEY + "PHONE_NUMBER"),
        )
    }
}

/** Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException (Google ID). */
class GoogleIdTokenParsingException : Exception("The credential data holds no Google ID token")
