package app.pipeline;

/** A request that a pipeline Handler is given. */
public interface Request {
}
