/*
 * Ordinals 0, 1 and 2 follow declaration order, so reordering the constants changes them.
 */
package app.launcher;

/**
 * The options that the stray switch map app/settings/EnumSwitchMap counts over.
 */
public enum RadioButtonOption {
    FIRST,
    SECOND,
    THIRD
}
