/*
 * Decides whether one list entry, of any type, passes.
 */
package app.ui.filter;

public interface ItemFilter {
    boolean matches(Object item);
}
