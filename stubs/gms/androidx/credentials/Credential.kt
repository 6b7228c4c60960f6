// Stand-in for androidx.credentials.Credential / CustomCredential (Credential Manager): a credential's type and data.
package androidx.credentials

import android.os.Bundle

abstract class Credential(val type: String, val data: Bundle)

/**
 * Accepts an empty type, which the library's CustomCredential rejects with
 * IllegalArgumentException.
 */
open class CustomCredential(type: String, data: Bundle) : Credential(type, data)
