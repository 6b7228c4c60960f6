package app.sqlite;

/**
 * Opens a Database from a URL string; callers own the result and must close it.
 */
public interface SqlDriver {
  Database open(String url);
}
