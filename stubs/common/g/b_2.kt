// Stands in for androidx.activity.result.contract.ActivityResultContracts.GetContent (an obfuscated name of a real
// library): the image picker's contract, launched with a mime type.
package g

typealias b_2 = androidx.activity.result.contract.ActivityResultContracts.GetContent
