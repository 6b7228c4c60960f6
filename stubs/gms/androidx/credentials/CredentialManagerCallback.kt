// Stand-in for androidx.credentials.CredentialManagerCallback (Credential Manager): the result or the error.
package androidx.credentials

interface CredentialManagerCallback<R, E : Any> {
    fun onResult(result: R)

    fun onError(e: E)
}
