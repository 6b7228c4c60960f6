// Stand-in for Compose's PathParser as the vector parser copy names it (the copy only keeps one per parse).
package parsing

class ParserStack
