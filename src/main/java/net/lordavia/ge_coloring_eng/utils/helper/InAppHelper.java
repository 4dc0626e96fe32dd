package net.lordavia.ge_coloring_eng.utils.helper;

/**
 * In-app purchase helper; ContentFragment only keeps a field of it.
 */
public class InAppHelper {
}
