// Stand-in for androidx.credentials.CredentialOption (Credential Manager): one kind of credential a request asks for.
package androidx.credentials

import android.os.Bundle

abstract class CredentialOption(
    val type: String,
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val isSystemProviderRequired: Boolean,
    val isAutoSelectAllowed: Boolean,
)
