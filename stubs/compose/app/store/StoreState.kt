// Stand-ins for DataStore's internal store states (State, Data) as app.photo.PhotoSaveTask id 1 compares their versions.
package app.store

open class StoreState(@JvmField val version: Int)

class DataState(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : StoreState(version)
