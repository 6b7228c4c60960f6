// Stand-in: a shrunk name of Compose's State as the files type a state field (y0.d2_2 implements it).
package y0

interface o3_2 : x3_2
