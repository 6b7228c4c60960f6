// Stands in for androidx.activity.result.ActivityResultRegistry (an obfuscated name of a real library).
package f

typealias e_2 = androidx.activity.result.ActivityResultRegistry
