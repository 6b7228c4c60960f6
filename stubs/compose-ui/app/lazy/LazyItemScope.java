// Stand-in for Compose foundation's LazyItemScope in compiled form under the name app.lazy.LazyItemScope (the
// stand-in's item scope is one).
package app.lazy;

public interface LazyItemScope {
}
