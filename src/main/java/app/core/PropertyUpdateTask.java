/*
 * Reflective task that invokes its static method with the input value and a start and end time. It
 * parses the returned string into three numbers and writes them into the signal message builder.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class PropertyUpdateTask extends ReflectiveTask {
	public final long startTime;
	public final TaskInput input;
	public final long endTime;

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		final TaskInput taskInput = this.input;
		// With no input the task does nothing.
		if (taskInput != null) {
			// Invoked with a null receiver, so the method must be static; its String result feeds
			// ParsedTriple.
			String str = (String) this.method.invoke(null, taskInput.value, Long.valueOf(startTime),
					Long.valueOf(endTime));
			ParsedTriple parsed = new ParsedTriple(str);
			// Updates run under the builder's monitor, so any other code that locks the same
			// builder sees them as a whole.
			synchronized (this.messageBuilder) {
				MessageBuilder builder = super.messageBuilder;
				long value = parsed.first;
				builder.copyOnWrite();
				SignalMessage.setFirst((SignalMessage) builder.instance, value);
				// first is always written, but second and third only when non-negative; a parse of
				// (5, -1, 7) writes first and third and leaves second unset.
				if (parsed.second >= 0) {
					builder = super.messageBuilder;
					value = parsed.second;
					builder.copyOnWrite();
					SignalMessage.setSecond((SignalMessage) builder.instance, value);
				}
				if (parsed.third >= 0) {
					builder = super.messageBuilder;
					value = parsed.third;
					builder.copyOnWrite();
					SignalMessage.setThird((SignalMessage) builder.instance, value);
				}
			}
		}
	}

	public PropertyUpdateTask(TaskEnvironment environment, TaskConfig config, int index,
			TaskInput input,
			long startTime, long endTime) {
		super(environment, "", "", config, index, 11);
		this.input = input;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
