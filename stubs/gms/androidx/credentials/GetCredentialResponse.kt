// Stand-in for androidx.credentials.GetCredentialResponse (Credential Manager): the credential handed back.
package androidx.credentials

class GetCredentialResponse(val credential: Credential)
