// Stand-ins for a library's resource request and holder, as db.sqlite.SupplierLambda kind 18 names them: a request
// asks its source for the resource of its key, and the holder keeps what was made.
package resources

fun interface ResourceSource {
    fun create(key: Any?): Any?
}

class ResourceRequest(val source: ResourceSource, val key: Any?)

class ResourceHolder(val resource: resourceimpl.ResourceImpl)
