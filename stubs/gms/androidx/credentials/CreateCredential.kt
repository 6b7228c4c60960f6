// Stand-in for the create side of androidx.credentials (CreateCredentialRequest/Response and their password and
// public-key kinds): only the types the copied provider code names; the sign-in stand-in creates nothing.
package androidx.credentials

import android.os.Bundle

abstract class CreateCredentialRequest(val type: String)

class CreatePasswordRequest(val id: String, val password: String) : CreateCredentialRequest("android.credentials.TYPE_PASSWORD_CREDENTIAL")

class CreatePublicKeyCredentialRequest(val requestJson: String) : CreateCredentialRequest("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")

open class CreateCredentialResponse(val type: String, val data: Bundle)

/**
 * Data is an empty Bundle here, while the library's response also stores the registration JSON in
 * its data.
 */
class CreatePublicKeyCredentialResponse(val registrationResponseJson: String) :
    CreateCredentialResponse("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", Bundle())
