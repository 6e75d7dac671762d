// Stands for Kotlin's mapCapacity, for the stray PermissionsContract: a hash map capacity that holds
// the given number of entries without growing.
package l4;

public final class d_2 {
    public static int m(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
