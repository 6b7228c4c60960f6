// Stand-in for androidx.credentials.exceptions.GetCredentialException and its kinds (Credential Manager); the
// sign-in stand-in raises NoCredentialException when no Google account is set.
package androidx.credentials.exceptions

abstract class GetCredentialException @JvmOverloads constructor(
    val type: String,
    val errorMessage: CharSequence? = null,
) : Exception(errorMessage?.toString())

class NoCredentialException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)

class GetCredentialCancellationException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage)

class GetCredentialUnknownException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_UNKNOWN", errorMessage)

class GetCredentialUnsupportedException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    GetCredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION", errorMessage)
