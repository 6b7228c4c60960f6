// Stand-in name (app.mapping.TextStyle) that Java files give Compose text's TextStyle (v2.w0_2 implements it).
package app.mapping

interface TextStyle
