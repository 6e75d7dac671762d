/*
 * Declaration order fixes the ordinals, from PRE_COMP at 0 to SHAPE at 4.
 */
package items;

/**
 * The item types that the stray switch map app/drarivel/TypeSwitchMap counts over.
 */
public enum ItemType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE
}
