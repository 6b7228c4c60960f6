// Stand-in for core's TypedArrayUtils.hasAttribute as the vector parser copy names it.
package res

import org.xmlpull.v1.XmlPullParser

object AttributeChecker {
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean =
        androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name)
}
