/*
 * Builder whose prototype depends on kind: 1 selects SecondaryMessage's default instance and any
 * other value selects ParserMessage's, which ParserMessage asks for with 0.
 */
package app.proto;

public final class ExtensionBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ExtensionBuilder(int kind) {
        super(kind != 1 ? ParserMessage.getDefaultInstance() : SecondaryMessage.getDefaultInstance());
    }
}
