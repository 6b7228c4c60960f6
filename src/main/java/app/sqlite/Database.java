package app.sqlite;

/**
 * Statements are prepared from SQL text, and the database must be closed like any AutoCloseable.
 */
public interface Database extends AutoCloseable {
  DbStatement prepareStatement(String sql);
}
