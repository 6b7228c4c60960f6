// Stand-in name: Compose text's TextLayoutResult as the text-input copies name it; no text is laid out here.
package textmodel

interface TextLayoutResult
