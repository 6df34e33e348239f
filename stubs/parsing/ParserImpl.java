package parsing;

import app.proto.MessageParser;

/** Stand-in for AdMob's shaded protobuf default-instance parser, which no registry serves here; the blank message schemas give it nothing to parse. */
public final class ParserImpl implements MessageParser {
}
