/*
 * Protobuf-lite style message holding an enabled flag and a count, with presence bits in bitField0
 * recording which fields were set. dispatchMethod answers the runtime's numbered requests. A
 * single default instance is created and registered when the class loads, and builders come from
 * it.
 */
package app.core;

public final class SettingsMessage extends ProtoMessage implements ProtoMessageView {
	private static final SettingsMessage DEFAULT_INSTANCE;
	private int bitField0;
	private boolean enabled;
	private int count;

	@Override
	public final Object dispatchMethod(int methodId, Object object) {
		final SettingsMessage instance;
		// Ids are shifted down by one. Id 1 returns byte 1, 3 the schema, 4 a new message, 5 a
		// builder and 6 the default instance; 2 and any other id return null.
		switch (methodId - 1) {
		case 0:
			byte b = (byte) 1;
			return Byte.valueOf(b);
		case 2:
			Object[] objArr =
					new Object[] { "", "", "" };
			return new MessageSchema(DEFAULT_INSTANCE, "", objArr);
		case 3:
			return new SettingsMessage();
		case 4:
			return new SettingsMessageBuilder(null);
		case 5:
			instance = DEFAULT_INSTANCE;
			return instance;
		case 1:
		default:
			return null;
		}
	}

	public static void setEnabled(SettingsMessage message, boolean enabled) {
		// Bit 1 marks enabled as set.
		message.bitField0 |= 1;
		message.enabled = enabled;
	}

	public static void setCount(SettingsMessage message, int count) {
		// Bit 2 marks count as set.
		message.bitField0 |= 2;
		message.count = count;
	}

	public static SettingsMessageBuilder newBuilder() {
		return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SettingsMessage defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Returns the same object as defaultInstance.
	 */
	public static SettingsMessage emptyInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		SettingsMessage message = new SettingsMessage();
		DEFAULT_INSTANCE = message;
		ProtoMessage.registerDefaultInstance(SettingsMessage.class, message);
	}
}
