/*
 * Immutable value pairing a numeric id with a name; equality and hashing use both fields.
 */
package app.data.query2;

public final class ActionIdName {

	public final long id;
	public final String name;

	public ActionIdName(long id, String name) {
		super();
		// The getClass call throws NullPointerException on a null name, so equals, hashCode and
		// toString can use name without checks.
		name.getClass();
		this.id = id;
		this.name = name;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ActionIdName)) return false;
		ActionIdName that = (ActionIdName) other;
		return id == that.id && name.equals(that.name);
	}

	@Override
	public final int hashCode() {
		int result = Long.hashCode(id);
		result = (result * 31) + name.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "ActionIdName(id=" + id + ", name=" + name + ")";
	}
}
