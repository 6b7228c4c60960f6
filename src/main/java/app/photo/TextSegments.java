/*
 * Provides static helpers for Android segment finders: one builds a grapheme-cluster finder for
 * text and paint, and one casts an object to SegmentFinder, where any other type throws
 * ClassCastException.
 */
package app.photo;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextSegments {
    public static GraphemeClusterSegmentFinder graphemeFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder toSegmentFinder(Object segmentFinder) {
        return (SegmentFinder) segmentFinder;
    }

    public static void noOp() {
    }
}
