// Stands in for androidx.activity.result.contract.ActivityResultContract (an obfuscated name of a real library).
package g

typealias a_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
