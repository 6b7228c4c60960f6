// Stand-in for androidx.credentials.exceptions.ClearCredentialException and CreateCredentialException
// (Credential Manager).
package androidx.credentials.exceptions

abstract class ClearCredentialException @JvmOverloads constructor(
    val type: String,
    val errorMessage: CharSequence? = null,
) : Exception(errorMessage?.toString())

class ClearCredentialUnknownException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    ClearCredentialException("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", errorMessage)

abstract class CreateCredentialException @JvmOverloads constructor(
    val type: String,
    val errorMessage: CharSequence? = null,
) : Exception(errorMessage?.toString())

class CreateCredentialUnknownException @JvmOverloads constructor(errorMessage: CharSequence? = null) :
    CreateCredentialException("android.credentials.CreateCredentialException.TYPE_UNKNOWN", errorMessage)
