// Stands in for a lifecycle class of the shrunk build (androidx.lifecycle.c1_2) that only app/sync4/RequestHandler
// names, as the type of a parameter; no member of it is used, and no other file shows which class it is.
package androidx.lifecycle;

public class c1_2 {
}
