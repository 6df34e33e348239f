package app.proto;

/** Stand-in for an empty AdMob base class, which no registry serves here. */
public class BaseView {
}
