/*
 * Holds one static Utf8 that ShortBufferReader sets to Utf8Safe while null.
 */
package app.buffer;

public abstract class SharedCache {
    public static com.google.flatbuffers.Utf8 instance;
}
