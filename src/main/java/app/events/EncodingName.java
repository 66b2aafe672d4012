/*
 * Value object holding a non-null encoding name; equality compares the names, and the hash is the
 * name's hash XOR 1000003.
 */
package app.events;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str == null) {
            // Null is rejected at construction, so equals and hashCode can dereference name
            // without checks.
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EncodingName) {
            return this.name.equals(((EncodingName) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }
}
