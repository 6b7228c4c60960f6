// Stands in for kotlin.NoWhenBranchMatchedException (an obfuscated name of a real library).
package x8

typealias m_2 = kotlin.NoWhenBranchMatchedException
