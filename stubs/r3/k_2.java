// Stands for Glide's Options, for the stray transcoder copy d4.a_2.
package r3;

public final class k_2 {
}
