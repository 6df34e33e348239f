/*
 * Declares no members, so it behaves exactly as ViewBase.
 */
package app.proto;

public class ViewContainer extends ViewBase {
}
