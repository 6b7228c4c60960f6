// Stand-in for androidx.credentials.ClearCredentialStateRequest (Credential Manager): sign-out of the provider.
package androidx.credentials

class ClearCredentialStateRequest
