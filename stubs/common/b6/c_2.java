// Stands in for androidx.sqlite.driver's AndroidSQLiteStatement (b6.c_2) and its select statement (c_3) of the
// shrunk build: only the bindings a cursor factory reads (e types: 1 long, 2 double, 3 string, 4 blob, 5 null;
// f longs, g doubles, h strings, i blobs; index 0 unused).
package b6;

public final class c_2 {
    private c_2() {
    }

    public static final class c_3 {
        public int[] e = new int[0];
        public long[] f = new long[0];
        public double[] g = new double[0];
        public String[] h = new String[0];
        public byte[][] i = new byte[0][];
    }
}
