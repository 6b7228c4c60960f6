// Stand-ins for two shrunk androidx.activity holders that CredentialActionTask kinds 17/18 set a callback on:
// c.j (its Function0 field c) and c.m_2 (its Function2 field d). Nothing in the app reads them further.
package c

class j {
    @JvmField var c: (() -> Unit)? = null
}

class m_2 {
    @JvmField var d: ((Any?, Any?) -> Any?)? = null
}
