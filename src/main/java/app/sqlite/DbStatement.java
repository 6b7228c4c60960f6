package app.sqlite;

/**
 * A closable prepared statement with positional binds, row stepping and column reads. getBoolean
 * reads column 0 as a long, and any nonzero value counts as true, so 0 gives false and -1 gives
 * true.
 */
public interface DbStatement extends AutoCloseable {
  void bindNull(int index);
  void bindString(int index, String value);
  void bindLong(int index, long value);
  boolean moveToNext();
  String getString(int column);
  long getLong(int column);
  boolean isNull(int column);
  int getColumnCount();
  String getColumnName(int column);
  void reset();
  default boolean getBoolean() { return getLong(0) != 0L; }
}
