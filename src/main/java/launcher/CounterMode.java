/*
 * Declaration order fixes the ordinals, from FIRST at 0 to THIRD at 2.
 */
package launcher;

/**
 * The modes that the stray switch maps app/drarivel/CounterSwitchMap counts over.
 */
public enum CounterMode {
    FIRST,
    SECOND,
    THIRD
}
