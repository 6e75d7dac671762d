package t5;

/**
 * The same Kotlin null checks as t5.a_2, under the name these files import.
 */
public final class Intrinsics extends t5.a_2 {
}
