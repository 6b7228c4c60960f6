// Navigation's names as db.sqlite.SupplierLambda imports them: a deep link with its builder.
package navigation

class DeepLink(uriPattern: String?, val action: String?, val mimeType: String?) : app.config.c0_2(uriPattern) {
    class Builder {
        var uriPattern: String? = null
    }
}
