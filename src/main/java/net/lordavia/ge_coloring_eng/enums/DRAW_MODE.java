/*
 * Names the three drawing modes a value of this enum can hold.
 */
package net.lordavia.ge_coloring_eng.enums;

public enum DRAW_MODE {
    CRAYON,
    PATTERN,
    STICKER
}
