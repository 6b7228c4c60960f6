// Stand-in for the resource type that resources.ResourceHolder keeps (db.sqlite.SupplierLambda kind 18).
package resourceimpl

open class ResourceImpl
