package app.pipeline;

/** A step of the sync requests' pipeline (app.sync4.RequestHandler is one). */
public interface Handler {
}
