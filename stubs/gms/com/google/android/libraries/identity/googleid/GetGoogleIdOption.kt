// Stand-in for com.google.android.libraries.identity.googleid.GetGoogleIdOption and GetSignInWithGoogleOption
// (Google ID): the request options for a Google ID token; the stand-in provider answers both the same way.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

/**
 * An empty serverClientId, which is the Builder's default, is accepted here. The Google ID
 * library's GetGoogleIdOption rejects it with an IllegalArgumentException.
 */
class GetGoogleIdOption(
    val serverClientId: String,
    val nonce: String?,
    val filterByAuthorizedAccounts: Boolean,
    val autoSelectEnabled: Boolean,
) : CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData(serverClientId, nonce), Bundle(), true, autoSelectEnabled) {

    class Builder {
        private var serverClientId = ""
        private var nonce: String? = null
        private var filterByAuthorizedAccounts = true
        private var autoSelectEnabled = false

        fun setServerClientId(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }
        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }
        fun setFilterByAuthorizedAccounts(filterByAuthorizedAccounts: Boolean): Builder = apply { this.filterByAuthorizedAccounts = filterByAuthorizedAccounts }
        fun setAutoSelectEnabled(autoSelectEnabled: Boolean): Builder = apply { this.autoSelectEnabled = autoSelectEnabled }
        fun build(): GetGoogleIdOption = GetGoogleIdOption(serverClientId, nonce, filterByAuthorizedAccounts, autoSelectEnabled)
    }
}

class GetSignInWithGoogleOption(
    val serverClientId: String,
    val hostedDomainFilter: String?,
    val nonce: String?,
) : CredentialOption(TYPE_SIGN_IN_WITH_GOOGLE, requestData(serverClientId, nonce), Bundle(), true, false) {

    class Builder(private val serverClientId: String) {
        private var hostedDomainFilter: String? = null
        private var nonce: String? = null

        fun setHostedDomainFilter(hostedDomainFilter: String): Builder = apply { this.hostedDomainFilter = hostedDomainFilter }
        fun setNonce(nonce: String?): Builder = apply { this.nonce = nonce }
        fun build(): GetSignInWithGoogleOption = GetSignInWithGoogleOption(serverClientId, hostedDomainFilter, nonce)
    }

    companion object {
        const val TYPE_SIGN_IN_WITH_GOOGLE = "com.google.android.libraries.identity.googleid.TYPE_SIGN_IN_WITH_GOOGLE_CREDENTIAL"
    }
}

/**
 * Only the server client ID and nonce go into this bundle, so a provider reading it cannot see
 * filterByAuthorizedAccounts or hostedDomainFilter. The Google ID library also stores those.
 */
private fun requestData(serverClientId: String, nonce: String?) = Bundle().apply {
    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce)
}
