/*
 * Looks up two classes reflectively when the class loads, and appends the entries held in one
 * message's zzc to another's. A lookup that throws anything leaves its field null.
 */
package com.google.android.gms.internal.auth;

import java.util.Arrays;

public abstract class m3_2 {
    public static final Class a;
    public static final t3_2 b;
    public static final t3_2 c = new t3_2();

    static {
        Class generatedMessageClass = null;
        try {
            generatedMessageClass = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable ignored) {
        }
        a = generatedMessageClass;
        t3_2 schema = null;
        try {
            Class schemaClass = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
            if (schemaClass != null) {
                // The no-argument constructor is invoked reflectively and the result is cast to
                // t3_2; any failure is swallowed and b stays null.
                schema = (t3_2) schemaClass.getConstructor(new Class[0]).newInstance(new Object[0]);
            }
        } catch (Throwable ignored) {
        }
        b = schema;
    }

    public static void a(t3_2 schema, Object target, Object source) {
        // Throws NullPointerException when schema is null, before either message is read.
        schema.getClass();
        l2_2 message = (l2_2) target;
        s3 fields = message.zzc;
        s3 otherFields = ((l2_2) source).zzc;
        s3 empty = s3.e;
        // An empty source leaves the target's zzc unchanged.
        if (!empty.equals(otherFields)) {
            // When the target equals s3.e, the target's arrays are copied to the summed length
            // with the source's entries after them, so a new s3 is built instead of s3.e being
            // changed.
            if (empty.equals(fields)) {
                int count = fields.a + otherFields.a;
                int[] tags = Arrays.copyOf(fields.b, count);
                System.arraycopy(otherFields.b, 0, tags, fields.a, otherFields.a);
                Object[] values = Arrays.copyOf(fields.c, count);
                System.arraycopy(otherFields.c, 0, values, fields.a, otherFields.a);
                fields = new s3(count, tags, values, true);
            } else {
                fields.getClass();
                if (!otherFields.equals(empty)) {
                    // Only an s3 whose d flag is set may grow in place: c(newCount) runs before
                    // the copies that write past the current a entries, and with d false the merge
                    // throws.
                    if (fields.d) {
                        int newCount = fields.a + otherFields.a;
                        fields.c(newCount);
                        System.arraycopy(otherFields.b, 0, fields.b, fields.a, otherFields.a);
                        System.arraycopy(otherFields.c, 0, fields.c, fields.a, otherFields.a);
                        fields.a = newCount;
                    } else {
                        throw new UnsupportedOperationException();
                    }
                }
            }
        }
        message.zzc = fields;
    }

    public static boolean b(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a null and a non-null are not.
        return first == second || (first != null && first.equals(second));
    }
}
