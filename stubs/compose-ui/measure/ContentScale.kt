// Stand-in name of Compose UI's ContentScale (package measure).
package measure

typealias ContentScale = i2.m_2
