// Stands for Glide's ObjectKey, for the stray MediaStoreUriLoader: a key equal by its object.
package app.keys;

public final class ValueKey {
    public final Object object;

    public ValueKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && object.equals(((ValueKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
