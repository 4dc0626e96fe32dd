package net.lordavia.ge_coloring_eng.compose;

/**
 * A screen that a presenter works with.
 */
public interface BaseView {
    void initializeUI();
}
