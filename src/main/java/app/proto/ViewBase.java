/*
 * Declares no members, so it behaves exactly as BaseView; ViewContainer extends it.
 */
package app.proto;

public class ViewBase extends BaseView {
}
